/*
 * CookieSource that always returns the same immutable empty set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

final class EmptyCookieSource implements CookieSource {
  @NonNull2
  public Set<com.bumptech.glide.CAJOHMNQ> getCookies() {
    return Collections.emptySet();
  }
}
