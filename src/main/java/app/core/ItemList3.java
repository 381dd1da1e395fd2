/*
 * Message type that holds one list of ListItem entries. A single shared default instance is
 * registered with v1j when the class loads. Builders come from that default instance, and
 * addAllItems appends to a message's list in place.
 */
package app.core;

import app.core.v1j;

public final class ItemList3 extends v1j implements MessageOrBuilder2 {
  private static final ItemList3 DEFAULT_INSTANCE = new ItemList3();

  MessageList items;

  static {
    v1j.ZISLoB(ItemList3.class, DEFAULT_INSTANCE);
  }

  private ItemList3() {
    items = v1j.LaPKDX();
  }

  static ItemList3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.WowSiw();
  }

  // A read-only list is first replaced by a mutable copy of twice its size.
  static void addAllItems(ItemList3 message, Iterable values) {
    MessageList current = message.items;
    if (!current.isModifiable()) {
      int size = current.size();
      message.items = current.mutableCopyWithCapacity(size + size);
    }
    MessageCollections.addAll(values, message.items);
  }

  /**
   * Dispatches on the code minus one. A code with no case, such as 2, falls through to throw null
   * and fails with a NullPointerException.
   */
  @Override
  protected final Object woHnDE(final int methodToInvoke,
      final Object arg0,
      final Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            "",
            ListItem.class,
        };
        String info = "";
        return v1j.zQSRXy(
            DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ItemList3();
      case 4:
        return new ItemListBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }
}
