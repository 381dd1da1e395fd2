package app.core;

import androidx.annotation.StringRes;

/**
 * One tab of the new slideshow editor's bottom bar. The type says what a click does: 0 slides,
 * 1 background panel, 2 filter, 3 canvas ratio, 4 music, 5 image stickers, 6 text stickers and
 * 7 the sort screen.
 */
public final class XTabItem {
    private final int type;
    @StringRes
    private final int nameRes;

    public XTabItem(int type, @StringRes int nameRes) {
        this.type = type;
        this.nameRes = nameRes;
    }

    public int getType() {
        return type;
    }

    @StringRes
    public int getNameRes() {
        return nameRes;
    }
}
