package app.core;

/**
 * One choice of the crop ratio list: a label, a kind ("Free", "Ins", "Fb", "Youtube", "Twitter"
 * or a plain ratio) and the ratio as width by height (0 by 0 for a free frame).
 */
public class RatioItem {
    private final String name;
    private final String type;
    private final int width;
    private final int height;

    public RatioItem(String name, String type, int width, int height) {
        this.name = name;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
