/*
 * Injection factory whose get() returns the executor from ExecutorSource after it passes
 * ProvisionChecks.checkProvided; the factory itself is a lazily created singleton.
 */
package app.core;

import java.util.concurrent.Executor;

@GeneratedCode
@ProviderMarker
@ScopeName("javax.inject.Singleton")
public final class ExecutorProvider implements Factory2<Executor> {

  /**
   * Returns the executor from {@link ExecutorSource}, passed through {@link ProvisionChecks}.
   */
  public static Executor provideExecutor() {
    return ProvisionChecks.checkProvided(ExecutorSource.executor());
  }

  private static final class SingletonHolder {
    /**
     * Created on the first getInstance call through class-holder initialization, which the JVM
     * runs once.
     */
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();
  }

  public static ExecutorProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Executor get() {
    // Nothing is cached here; each get call asks ExecutorSource again.
    return provideExecutor();
  }
}
