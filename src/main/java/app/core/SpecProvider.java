/*
 * Experimental interface that supplies a SpecContext, with a companion singleton and a Default
 * implementation.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@ExperimentalSpec
@SinceVersion(
   version = "2.1"
)
public interface SpecProvider {
   @NotNull
   SpecProvider.Companion Companion = SpecProvider.Companion.INSTANCE;

   @NotNull
   SpecContext getContext();

   /**
    * Holds no state, and its private constructor leaves INSTANCE as the only object.
    */
   public static final class Companion {
      static final SpecProvider.Companion INSTANCE;

      static {
         SpecProvider.Companion instance = new SpecProvider.Companion();
         INSTANCE = instance;
      }

      private Companion() {
      }
   }

   public static final class Default implements SpecProvider {
      @NotNull
      public static final SpecProvider.Default INSTANCE;
      static {
         SpecProvider.Default instance = new SpecProvider.Default();
         INSTANCE = instance;
      }

      private Default() {
      }

      @Override
      @NotNull
      public SpecContext getContext() {
         // Builds a new context from the current instant on every call instead of caching one.
         return InstantUtils.now();
      }
   }
}
