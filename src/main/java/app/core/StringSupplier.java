/*
 * Supplies an ad unit id on demand. Each call fetches the forwarder from the wrapped provider
 * afresh and checks that its id is non-null before returning it.
 */
package app.core;

public final class StringSupplier implements Provider4 {
  private final Provider7 source;

  private StringSupplier(ContentContext contentContext, Provider7 source) {
    this.source = source;
  }

  @Override
  public final String getString() {
    String adUnitId = ((AdEventForwarder) source.get()).getAdUnitId();
    Preconditions3.checkNotNull(adUnitId);
    return adUnitId;
  }

  public static StringSupplier of(ContentContext contentContext, Provider7 source) {
    return new StringSupplier(contentContext, source);
  }
}
