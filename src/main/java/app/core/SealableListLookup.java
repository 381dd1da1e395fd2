/*
 * Static shortcut that returns the provider's list at the given index.
 */
package app.core;

public final class SealableListLookup {
  public static SealableList fetchList(SealableListProvider provider, int index) {
    return provider.getListAt(index);
  }
}
