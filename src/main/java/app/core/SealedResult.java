/*
 * Closed result type with two singleton cases, Primary and Secondary. toString reports the runtime
 * class's Kotlin simple name, and hashCode is taken from that string, so each case hashes by its
 * name.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import kotlin.jvm.internal.Reflection;

@Metadata
public abstract class SealedResult {
   public SealedResult(DefaultConstructorMarker marker) {
      this();
   }

   @Override
   public int hashCode() {
      // Equal names give equal hashes; equals is not overridden here, so equality stays identity.
      return this.toString().hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
   }

   private SealedResult() {
   }

   @Metadata
   public static final class Primary extends SealedResult {
      @NotNull
      public static final Primary INSTANCE = new Primary();

      private Primary() {
         super((DefaultConstructorMarker)null);
      }
   }

   @Metadata
   public static final class Secondary extends SealedResult {
      @NotNull
      public static final Secondary INSTANCE = new Secondary();

      private Secondary() {
         super((DefaultConstructorMarker)null);
      }
   }
}
