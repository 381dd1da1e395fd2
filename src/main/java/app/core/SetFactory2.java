/*
 * Each get call asks SetProvider2.provideSet for a set built from the supplier's TaskConfig and
 * the default ExecutorRegistry, rejects a null result and caches nothing.
 */
package app.core;

import java.util.Set;

public final class SetFactory2 implements Provider4 {
  private final Provider7 supplier;

  private SetFactory2(SetProvider2 setProvider, Provider7 provider, Provider7 setFactoryS) {
    this.supplier = provider;
  }

  @Override
  public final Object get() {
    Set set = SetProvider2.provideSet((TaskConfig) supplier.get(), ExecutorRegistry.getDefault());
    Preconditions3.checkNotNull(set);
    return set;
  }

  public static SetFactory2 create(
      SetProvider2 setProvider, Provider7 provider, Provider7 setFactoryS) {
    return new SetFactory2(setProvider, provider, setFactoryS);
  }
}
