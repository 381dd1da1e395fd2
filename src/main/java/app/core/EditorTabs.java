package app.core;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/** The editor's tabs in bar order. Pager pages follow the same order. */
public final class EditorTabs {
    private static final ArrayList<XTabItem> TABS = new ArrayList<>();

    static {
        TABS.add(new XTabItem(0, R.string.xs_tab_edit));
        TABS.add(new XTabItem(7, R.string.xs_tab_sort));
        TABS.add(new XTabItem(3, R.string.xs_tab_canvas));
        TABS.add(new XTabItem(6, R.string.xs_tab_text));
        TABS.add(new XTabItem(4, R.string.xs_tab_music));
        TABS.add(new XTabItem(1, R.string.xs_tab_background));
    }

    private EditorTabs() {
    }

    /** The same list on every call. */
    @NotNull
    public static ArrayList<XTabItem> getTabs() {
        return TABS;
    }
}
