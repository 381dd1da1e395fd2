/*
 * A protobuf-lite style message holding a label, two timestamps, a flags2 value and a repeated
 * list of Item. Presence bits in bitField0 record which scalar fields were set. The static access$
 * methods let the builder write fields, and every list change first goes through
 * ensureItemsMutable. dynamicMethod answers numbered requests for the initialization flag, message
 * info, new instances, builders and the shared default instance.
 */
package app.core;

import java.util.List;

public final class EventBatch extends ProtoMessage2 implements Marker {
    /**
     * One shared instance, created in the static block. It is returned by defaultInstance and
     * dynamicMethod, and newBuilder starts from it.
     */
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for label, 2 for firstTimestamp, 4 for lastTimestamp, and 8, which
     * hasFlags2 reads.
     */
    int bitField0;
    long firstTimestamp;
    long lastTimestamp;
    private int flags2;
    /**
     * Starts as the shared empty list; ensureItemsMutable swaps in a modifiable copy before any
     * write.
     */
    ProtoList items = ProtoMessage2.emptyProtoList();
    String label = "";

    private EventBatch() {
    }

    static {
        // The default instance is stored and registered in class initialization, before any
        // builder can be requested.
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        ProtoMessage2.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    // accessors used by the builder
    static void access$3400(EventBatch eventBatch) {
        // Clearing assigns a fresh empty list instead of emptying the current one in place, so a
        // list shared elsewhere is left untouched.
        eventBatch.items = ProtoMessage2.emptyProtoList();
    }

    static void access$3500(EventBatch eventBatch, long firstTimestamp) {
        // The presence bit is set together with the value, so hasFirstTimestamp is true even when
        // the stored value is 0.
        eventBatch.bitField0 |= 2;
        eventBatch.firstTimestamp = firstTimestamp;
    }

    static void access$3600(EventBatch eventBatch, long lastTimestamp) {
        eventBatch.bitField0 |= 4;
        eventBatch.lastTimestamp = lastTimestamp;
    }

    static EventBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy-on-write: the list is copied only when it is not modifiable. For example, the first add
     * after construction copies the empty list, and later adds reuse that copy.
     */
    final void ensureItemsMutable() {
        ProtoList protoList = this.items;
        if (!protoList.isModifiable()) {
            this.items = ProtoMessage2.mutableCopy(protoList);
        }
    }

    static void access$3700(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureItemsMutable();
        AbstractProtoMessage.addAll(iterable, eventBatch.items);
    }

    static void access$3800(EventBatch eventBatch, String label) {
        // getClass() acts as a null check; a null label throws NullPointerException before the
        // presence bit or the field changes.
        label.getClass();
        eventBatch.bitField0 |= 1;
        eventBatch.label = label;
    }

    static void access$3900(EventBatch eventBatch, int index) {
        eventBatch.ensureItemsMutable();
        eventBatch.items.remove(index);
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void access$4000(EventBatch eventBatch, Item item) {
        item.getClass();
        eventBatch.ensureItemsMutable();
        eventBatch.items.add(item);
    }

    static void access$4100(EventBatch eventBatch, int index, Item item) {
        // The null check comes before ensureItemsMutable, so a null item leaves the list
        // untouched.
        item.getClass();
        eventBatch.ensureItemsMutable();
        eventBatch.items.set(index, item);
    }

    public final Item getItem(int i) {
        return (Item) this.items.get(i);
    }

    public final List getItemsList() {
        // Returns the internal list itself, not a copy.
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    protected final Object dynamicMethod(int method, Object input, Object extra) {
        // Request codes are shifted down by one: 1 yields byte 1, 3 message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        String str = "";
        if (index == 2) {
            Object[] objects = {str, str, Item.class, str, str, str, str};
            return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (index == 3) {
            return new EventBatch();
        } else {
            if (index == 4) {
                return new EventBatchBuilder(null);
            }
            if (index != 5) {
                // Code 2 and any unlisted code end here; throw null raises NullPointerException.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasFlags2() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getFlags2() {
        return this.flags2;
    }

    public final boolean hasLastTimestamp() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final boolean hasFirstTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getFirstTimestamp() {
        return this.firstTimestamp;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
