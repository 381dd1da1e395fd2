package app.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps a TabLayout and a list in step: tab i stands for the list item at indices[i]. Selecting a
 * tab scrolls the list to its item; scrolling the list by hand selects the tab of the last item
 * index at or before the first visible item.
 */
public final class TabSyncHelper {
    private final RecyclerView recyclerView;
    private final TabLayout tabLayout;
    private final List<Integer> indices;
    private final boolean smoothScroll;
    /** True while the list scrolls because of a tab selection, so the scroll does not reselect. */
    private boolean scrollingFromTab;
    /** True while a tab is selected because of a scroll, so the selection does not scroll back. */
    private boolean selectingFromScroll;

    public TabSyncHelper(@NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull List<Integer> indices, boolean smoothScroll) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.indices = indices;
        this.smoothScroll = smoothScroll;
    }

    /** Default-argument bridge: bit 8 of mask leaves smoothScroll false. */
    public TabSyncHelper(RecyclerView recyclerView, TabLayout tabLayout, List indices, boolean smoothScroll, int mask, DefaultConstructorMarker marker) {
        this(recyclerView, tabLayout, indices, (mask & 8) != 0 ? false : smoothScroll);
    }

    public void attach() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToTab(tab.getPosition());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollingFromTab = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!scrollingFromTab) {
                    selectTabForFirstVisibleItem();
                }
            }
        });
    }

    private void scrollToTab(int tabPosition) {
        if (selectingFromScroll || tabPosition < 0 || tabPosition >= indices.size()) {
            return;
        }
        int target = indices.get(tabPosition);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (smoothScroll) {
            scrollingFromTab = true;
            recyclerView.smoothScrollToPosition(target);
        } else if (layoutManager instanceof LinearLayoutManager) {
            scrollingFromTab = true;
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(target, 0);
            recyclerView.post(() -> scrollingFromTab = false);
        } else {
            recyclerView.scrollToPosition(target);
        }
    }

    private void selectTabForFirstVisibleItem() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int tabPosition = -1;
        for (int i = 0; i < indices.size(); i++) {
            if (indices.get(i) <= first) {
                tabPosition = i;
            }
        }
        TabLayout.Tab tab = tabPosition >= 0 ? tabLayout.getTabAt(tabPosition) : null;
        if (tab != null && !tab.isSelected()) {
            selectingFromScroll = true;
            tab.select();
            selectingFromScroll = false;
        }
    }
}
