package app.core;

import java.io.Serializable;
import java.util.Map;

import javax.annotation.CheckForNull;

@ImmutableType(containerOf = "B")
@NonnullByDefault
@Immutable2
public final class ImmutableClassMap<B> extends ForwardingMapping<
    Class<
            ? extends B
        >,
    B> implements ClassInstanceMap<B>, Serializable {
  private final ImmutableMapping<
      Class<
              ? extends B
          >,
      B> delegate;

  /** Returns a new builder. */
  public static <B> Builder<B> builder() {
    return new Builder<B>();
  }

  /**
   * Returns a one-entry map containing a single class-value mapping.
   *
   * @param <B> base class
   * @param <T> type of key that is bound by {@code <B>}
   */
  @SuppressWarnings("unchecked")
  public static <B, T extends B> ImmutableClassMap<B> of(Class<T> type, T value) {
    ImmutableMapping<Class<? extends B>, B> delegate = ImmutableMapping.of(type, value);
    return new ImmutableClassMap(delegate);
  }

  /**
   * Returns an immutable map containing the same entries as {@code map}. A {@code map} that is
   * already an {@code ImmutableClassMap} is returned as it is.
   *
   * @param <B> base class for all types describing the keys in the map
   * @param map the map whose contents are copied into the returned immutable map
   * @return an immutable map containing those entries
   */
  public static <B, S extends B> ImmutableClassMap<B> copyOf(
      Map<? extends Class<? extends S>, ? extends S> map) {
    if (map instanceof ImmutableClassMap) {
      @SuppressWarnings("unchecked")
          ImmutableClassMap<B> cast = (ImmutableClassMap<B>) map;
      return cast;
    }
    return ImmutableClassMap.<B>builder().putAll(map).build();
  }

  /**
   * Returns the empty map.
   */
  public static <B> ImmutableClassMap<B> of() {
    return (ImmutableClassMap<B>) EMPTY;
  }

  public static final class Builder<B> {
    private final ImmutableMapping.Builder<
        Class<
                ? extends B
            >,
        B> delegateBuilder = ImmutableMapping.builder();

    /**
     * Associates {@code key} with {@code value} in the built map.
     */
    @BuilderMethod
    public <T extends B> Builder<B> put(Class<T> key, T value) {
      delegateBuilder.put(key, value);
      return this;
    }

    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    private static <T > T castValue(Class key, Object value) {
      return (T) Primitives2.wrap(key).cast(value);
    }

    /**
     * Puts all the entries in the map into the built map, casting each value to its key's type.
     */
    @BuilderMethod
    public <T extends B> Builder<B> putAll(
        Map<? extends Class<? extends T>, ? extends T> map) {
      for (Map.Entry<? extends Class<? extends T>, ? extends T> entry : map.entrySet()) {
        Class<? extends T> type = entry.getKey();
        T value = entry.getValue();
        delegateBuilder.put(type, castValue(type, value));
      }
      return this;
    }

    /**
     * Returns an immutable map of the entries put so far, or the empty map if there are none.
     */
    public ImmutableClassMap<B> build() {
      ImmutableMapping<Class<? extends B>, B> delegate = delegateBuilder.build();
      if (delegate.isEmpty()) {
        return of();
      }
      return new ImmutableClassMap<B>(delegate);
    }
  }

  @Override
  @CheckForNull
  public <T extends B> T getInstance(Class<T> type) {
    return (T) delegate.get(Checks2.checkNotNull(type));
  }

  private static final ImmutableClassMap<Object> EMPTY = new ImmutableClassMap(
      ImmutableMapping.empty());

  Object readResolve() {
    return isEmpty() ? of() : this;
  }

  private ImmutableClassMap(ImmutableMapping<Class<?
        extends B
      >, B> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected Map<Class<?
        extends B
      >, B> delegate() {
    return delegate;
  }

  /**
   * Guaranteed to throw an exception and leave the map unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @DoNotCall2("Always throws UnsupportedOperationException")
  @CheckForNull
  @Override
  @BuilderMethod
  public <T extends B> T put(Class<T> type, T value) {
    throw new UnsupportedOperationException();
  }
}
