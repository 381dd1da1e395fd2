/*
 * Abstract builder for AdRequestConfig; each setter returns the builder for chaining, and setLimit
 * is package-private.
 */
package app.core;

/** Builder for {@link AdRequestConfig} instances. */
public abstract class ConfigBuilder {
  public abstract AdRequestConfig build();

  abstract ConfigBuilder setLimit(int limit);

  public abstract ConfigBuilder setEnabled(boolean enabled);

  public abstract ConfigBuilder setCount(int count);

}
