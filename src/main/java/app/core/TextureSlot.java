package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A GL texture id with the size of the bitmap uploaded into it; id 0 means none. */
public final class TextureSlot {
    private final int width;
    private final int height;
    private final int textureId;

    public TextureSlot(int width, int height, int textureId) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
    }

    /** Bits 1, 2 and 4 of mask give width, height and texture id their default 0. */
    public TextureSlot(int width, int height, int textureId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height, (mask & 4) != 0 ? 0 : textureId);
    }

    /** Bits 1, 2 and 4 of mask keep the slot's own width, height and texture id. */
    public static TextureSlot copyWithDefault$default(TextureSlot slot, int width, int height, int textureId, int mask, Object marker) {
        return new TextureSlot((mask & 1) != 0 ? slot.width : width, (mask & 2) != 0 ? slot.height : height,
                (mask & 4) != 0 ? slot.textureId : textureId);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }
}
