/*
 * Produces a set on demand from two inputs: the task config supplied by the stored provider and
 * the default executor registry. Only the constructor's second argument is kept.
 */
package app.core;

import java.util.Set;

public final class SetSupplier4 implements Provider4 {
   private final Provider7 provider;

   private SetSupplier4(SetProvider2 setProvider, Provider7 provider, Provider7 otherProvider) {
      this.provider = provider;
   }

   public static SetSupplier4 create(SetProvider2 setProvider, Provider7 provider, Provider7 otherProvider) {
      return new SetSupplier4(setProvider, provider, otherProvider);
   }

   @Override
   public final Object get() {
      Set set = SetProvider2.provideSet((TaskConfig)this.provider.get(), ExecutorRegistry.getDefault());
      Preconditions3.checkNotNull(set);
      return set;
   }
}
