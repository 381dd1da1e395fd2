/*
 * Collects a context, an executor service and a component config through chained setters that each
 * reject null. It then builds an AppComponent from those three values plus new core, scheduling
 * and execution modules. The setters may be called in any order, but all three must be called
 * before build.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/** An AppComponent builder. */
final class AppComponentBuilder implements ComponentBuilder {
  private Context context;
  private ComponentConfig config;
  private ExecutorService executor;

  private AppComponentBuilder() {
    throw null;
  }

  AppComponentBuilder(byte[] unused) {}

  public final AppComponentBuilder setContext(Context context) {
    Objects.requireNonNull(context);
    this.context = context;
    return this;
  }

  public final AppComponentBuilder setExecutor(ExecutorService executorService) {
    Objects.requireNonNull(executorService);
    this.executor = executorService;
    return this;
  }

  public final AppComponentBuilder setConfig(ComponentConfig componentConfig) {
    Objects.requireNonNull(componentConfig);
    this.config = componentConfig;
    return this;
  }

  /** Build a new AppComponent. */
  @Override
  public final Component build() {
    // The executor is checked first, then the context, then the config. An unset field stops the
    // build before any module is created.
    Preconditions3.checkSet(this.executor, ExecutorService.class);
    Preconditions3.checkSet(this.context, Context.class);
    Preconditions3.checkSet(this.config, ComponentConfig.class);
    return new AppComponent(
        new ModuleCore(),
        new ModuleScheduling(),
        new ModuleExecution(),
        this.executor,
        this.context,
        this.config);
  }
}
