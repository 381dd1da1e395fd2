package app.core;

/**
 * Factory that supplies the value of {@link SettingsManager#create()}.
 */
public final class SupplierFactory implements Provider4 {

  /**
   * The module is not kept; get() does not depend on it.
   */
  private SupplierFactory(FactoryModule module) {}

  public static SupplierFactory create(FactoryModule module) {
    return new SupplierFactory(module);
  }

  @Override
  public final Object get() {
    // Every get() calls SettingsManager.create() again.
    return SettingsManager.create();
  }
}
