/*
 * Keys on an object's identity plus an int index, so two keys match only for the same instance and
 * index, never for merely equal objects.
 */
package app.core;

/** Key that compares its object by identity together with an index. */
final class IdentityIndexKey {
  private final Object identity;
  private final int index;

  IdentityIndexKey(Object identity, int index) {
    this.identity = identity;
    this.index = index;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityIndexKey)) return false;
    IdentityIndexKey other = (IdentityIndexKey) obj;
    return identity == other.identity && index == other.index;
  }

  @Override
  public final int hashCode() {
    // Keys with the same instance and index give the same hash, as equals requires.
    return System.identityHashCode(identity) * 65535 + index;
  }
}
