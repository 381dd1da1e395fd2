/*
 * Returns a new RunnerHolder around the registry's shared runner on each get(); the config
 * provider argument is neither stored nor used.
 */
package app.core;

public final class ObjectProvider implements Provider4 {
  private ObjectProvider(Provider7 configProvider) {
  }

  public static ObjectProvider create(Provider7 configProvider) {
    return new ObjectProvider(configProvider);
  }

  @Override
  public final Object get() {
    CallableRunner2 comMux = ExecutorRegistry.getInstance();
    RunnerHolder usbFuture = new RunnerHolder(comMux);
    return usbFuture;
  }
}
