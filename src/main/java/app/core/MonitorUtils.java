package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class MonitorUtils {
   /**
    * Runs block while holding the monitor of lock and returns its result; exceptions from block
    * propagate after both markers.
    */
   @Internal
    public static final <T> T runSynchronized(@NotNull Object lock, @NotNull Function0<? extends T> block) {
      // The first marker runs while the lock is held, the second after it is released,
      // on both the normal and the exceptional path.
      try {
         synchronized(lock) {
            try {
               return block.invoke();
            } finally {
               FinallyMarker.start(1);
            }
         }
      } finally {
         FinallyMarker.end(1);
      }
   }
   @Internal
    public static void noOp() {
   }
}
