/*
 * Static helper returning list.mutableCopyWithCapacity(index), with its int argument passed
 * through as the capacity.
 */
package app.core;

public final class ListAccessors {
  public static SealableList getItems(ProtobufList list, int index) {
    return list.mutableCopyWithCapacity(index);
  }
}
