/*
 * toString converts whatever createValue returns, calling it anew each time.
 */
package app.core;

@ElementTypesAreNonnullByDefault
@GwtCompatible2
public abstract class DelegatingValue {
  protected DelegatingValue() {}

  protected abstract Object createValue();

  @Override
  public String toString() {
    return createValue().toString();
  }
}
