/*
 * Map key that pairs an object class with its serialization class; equals and hashCode both use
 * the two classes, so keys match only when both classes are equal.
 */
package app.core;

import java.util.Objects;

final class ClassPairKey {

  private final Class objectType;

  private final Class serializationType;

  ClassPairKey(Class objectType, Class serializationType, byte[] serializedMetadata) {
    this.objectType = objectType;
    this.serializationType = serializationType;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof ClassPairKey)) {
      return false;
    }
    final ClassPairKey other = (ClassPairKey) o;
    // Both classes must be non-null, because equals is called on each field directly.
    return other.objectType.equals(this.objectType) && other.serializationType.equals(this.serializationType);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.objectType, this.serializationType);
  }

  @Override
  public final String toString() {
    // Example: for String and Integer this yields "String with serialization type: Integer".
    final String leftName = this.objectType.getSimpleName();
    final String rightName = this.serializationType.getSimpleName();
    return leftName + " with serialization type: " + rightName;
  }
}
