package app.core;

/**
 * Sticker images listed by ImageListAdapter.
 */
public final class StickerFile {
    private StickerFile() {
    }

    /** One sticker: the path or address of its image. */
    public static final class Item {
        private final String image;

        public Item(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }
}
