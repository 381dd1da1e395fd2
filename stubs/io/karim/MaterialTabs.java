package io.karim;

// Stand-in for MaterialTabs (io.karim:materialtabs, which no registry serves): a scrollable row of
// tabs bound to a ViewPager. Tab views come from the adapter when it is a CustomTabProvider, else
// they are TextViews with the page titles. A tap selects the page; a page change selects the tab.

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MaterialTabs extends HorizontalScrollView {

    public interface CustomTabProvider {
        View getCustomTabView(ViewGroup parent, int position);

        void onCustomTabViewSelected(View view, int position, boolean alreadySelected);

        void onCustomTabViewUnselected(View view, int position, boolean alreadyUnselected);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private OnTabSelectedListener tabSelectedListener;
    private int selectedPosition = -1;

    public MaterialTabs(Context context) {
        this(context, null);
    }

    public MaterialTabs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to HorizontalScrollView in this stub. The library reads its own styling
     * attributes from them and draws a selection indicator and an underline. This stub reads no
     * such attributes and draws neither.
     */
    public MaterialTabs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        final PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        tabsContainer.removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tabView;
            if (adapter instanceof CustomTabProvider) {
                tabView = ((CustomTabProvider) adapter).getCustomTabView(this, i);
            } else {
                final TextView textView = new TextView(getContext());
                textView.setText(adapter.getPageTitle(i));
                textView.setGravity(Gravity.CENTER);
                tabView = textView;
            }
            final int position = i;
            tabView.setFocusable(true);
            tabView.setOnClickListener(v -> {
                if (this.pager.getCurrentItem() != position) {
                    this.pager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            tabsContainer.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        final boolean alreadySelected = position == selectedPosition;
        final PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            final View tab = tabsContainer.getChildAt(i);
            final boolean selected = i == position;
            final boolean wasSelected = i == selectedPosition;
            tab.setSelected(selected);
            if (adapter instanceof CustomTabProvider) {
                if (selected) {
                    ((CustomTabProvider) adapter).onCustomTabViewSelected(tab, i, alreadySelected);
                } else if (wasSelected) {
                    ((CustomTabProvider) adapter).onCustomTabViewUnselected(tab, i, false);
                }
            }
        }
        selectedPosition = position;
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
    }
}
