/*
 * A Marker whose package-private constructor seeds BaseElement with the Defaults2 default instance
 * and ignores its token.
 */
package app.core;

public final class DefaultSessionMarker extends BaseElement implements Marker {
  private DefaultSessionMarker() {
    super(null);
    throw null;
  }

  DefaultSessionMarker(ScopeToken scopeToken) {
    super(Defaults2.getDefaultInstance());
  }
}
