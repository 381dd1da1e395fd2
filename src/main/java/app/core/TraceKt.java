package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class TraceKt {
   // Runs the block inside a trace section when the tracer is enabled.
   public static final <T> T trace(@NotNull Tracer tracer, @NotNull String label, @NotNull Function0<? extends T> block) {
      // Read once so begin and end stay paired even if the tracer toggles. The finally block
      // closes the section on exceptions.
      boolean enabled = tracer.isEnabled();

      try {
         if (enabled) {
            tracer.beginSection(label);
         }

         Object result = block.invoke();
         return (T) result;
      } finally {
         if (enabled) {
            tracer.endSection();
         }
      }
   }
}
