/*
 * A Provider4 whose getValue always returns null; the ValueSupplier given to of is never stored.
 */
package app.core;

public final class NullableValueProvider implements Provider4 {
  private NullableValueProvider(ValueSupplier valueSupplier) {}

  public static NullableValueProvider of(ValueSupplier valueCallback) {
    return new NullableValueProvider(valueCallback);
  }

  @Override
  @Nullable2
  public final Object getValue() {
    return null;
  }
}
