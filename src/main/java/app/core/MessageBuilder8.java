/*
 * Builder over an ItemEntryMessage that gives read access to its items and entries and replaces
 * them by index. Reads go straight to the current instance. Every setter first calls copyOnWrite
 * before changing the message, then stores the built element at index i and returns the builder so
 * calls can be chained.
 */
package app.core;

public final class MessageBuilder8 extends BaseElement implements Marker10 {

    private MessageBuilder8() {
        super(null);
        throw null;
    }

    public final int getItemCount() {
        return ((ItemEntryMessage) this.instance).getItemCount();
    }

    public final Item getItem(int i) {
        return ((ItemEntryMessage) this.instance).getItem(i);
    }

    public final MessageBuilder8 setItem(int i, ItemBuilder itemBuilder) {
        copyOnWrite();
        ItemEntryMessage.access$3400((ItemEntryMessage) this.instance, i, (Item) itemBuilder.build());
        return this;
    }

    public final MessageBuilder8 setEntry(int i, EntryBuilder entryBuilder) {
        copyOnWrite();
        ItemEntryMessage.access$3500((ItemEntryMessage) this.instance, i, (Entry) entryBuilder.build());
        return this;
    }

    public final int getEntryCount() {
        return ((ItemEntryMessage) this.instance).getEntryCount();
    }

    public final Entry getEntry(int i) {
        return ((ItemEntryMessage) this.instance).getEntry(i);
    }

    MessageBuilder8(EmptyUtil messageBuilder) {
        super(ItemEntryMessage.getDefaultInstance());
    }
}
