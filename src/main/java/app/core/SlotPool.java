package app.core;

/**
 * Fixed-size slot array with a cursor, count and optional head node.
 */
final class SlotPool {
  public final Slot[] slots;
  public int cursor;
  public int count;

  @Nullable2
  public Format headNode;

  public SlotPool(int size) {
    slots = new Slot[size];
    cursor = 0;
  }
}
