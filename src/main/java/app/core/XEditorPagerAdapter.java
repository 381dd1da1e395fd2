package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * The editor's pager, one page per tab. Tabs that act on click (background, sort) get an empty
 * page, since the pager never shows them.
 */
public final class XEditorPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<XTabItem> tabs;

    public XEditorPagerAdapter(@NonNull Fragment fragment, @NonNull ArrayList<XTabItem> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (tabs.get(position).getType()) {
            case 0:
                return new XTabAdjustFragment();
            case 3:
                return new CanvasRatioFragment();
            case 4:
                return new XTabMusicFragment();
            case 6:
                return new TextStickerTabFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * The page fragment at index, found in host's child fragments by the "f" + item id tag that
     * FragmentStateAdapter gives its pages; null when absent or of another type.
     */
    @Nullable
    public <T> T findChildFragment(@NonNull Fragment host, int index, @NonNull Class<T> type) {
        if (index < 0 || index >= tabs.size() || !host.isAdded()) {
            return null;
        }
        Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + getItemId(index));
        return type.isInstance(page) ? type.cast(page) : null;
    }
}
