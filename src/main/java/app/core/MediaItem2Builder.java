/*
 * Assembles a MediaItem2 starting from its default instance: each mutator first calls
 * ensureOwnMessage, then forwards to the matching method on this.message and returns the builder
 * so calls chain, while the ItemView getters read this.message without that call.
 */
package app.core;

/**
 * Builder for {@link MediaItem2}
 */
public final class MediaItem2Builder extends GoogleMessageBuilder<MediaItem2, MediaItem2Builder> implements ItemView {
    /**
     * Ignores its byte array and delegates to the private constructor, so every builder starts
     * from MediaItem2.DEFAULT_INSTANCE.
     */
    MediaItem2Builder(byte[] unused) {
        this();
    }

    private MediaItem2Builder() {
        super(MediaItem2.DEFAULT_INSTANCE);

    }

    public MediaItem2Builder clearCode() {
        ensureOwnMessage();
        ((MediaItem2) this.message).clearCode();
        return this;
    }

    public MediaItem2Builder setKey(Item item) {
        ensureOwnMessage();
        ((MediaItem2) this.message).setKey(item);
        return this;
    }

    public MediaItem2Builder setValue(AdFormatType adFormatType) {
        ensureOwnMessage();
        ((MediaItem2) this.message).setValue(adFormatType);
        return this;
    }

    @Override
    public Item getKey() {
        return ((MediaItem2) this.message).getKey();
    }

    public MediaItem2Builder addItem(Item item) {
        ensureOwnMessage();
        ((MediaItem2) this.message).addItem(item);
        return this;
    }

    public MediaItem2Builder addItemBuilder(ItemBuilder itemBuilder) {
        ensureOwnMessage();
        ((MediaItem2) this.message).addItem((Item) itemBuilder.buildChecked());
        return this;
    }

    public MediaItem2Builder clearItems() {
        ensureOwnMessage();
        ((MediaItem2) this.message).clearItems();
        return this;
    }

    @Override
    public boolean hasKey() {
        return ((MediaItem2) this.message).hasKey();
    }

    @Override
    public AdFormatType getValue() {
        return ((MediaItem2) this.message).getValue();
    }

    @Override
    public boolean hasValue() {
        return ((MediaItem2) this.message).hasValue();
    }
}
