/*
 * attachViewPager hooks the pager's adapter and page callback so a data change or page selection
 * calls refreshDots. That method grows or trims the row to the adapter's item count, then marks
 * every dot through the subclass. Child i is treated as dot i.
 */
package com.dallavan.musicvideomaker.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** A row of dots, one per page of the attached pager; the current page's dot stands out. */
public abstract class BaseDotsIndicator extends LinearLayout {

    private ViewPager2 pager;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachViewPager(ViewPager2 viewPager) {
        pager = viewPager;
        // The adapter must already be set; otherwise no observer is registered and only page
        // changes refresh the dots. Only onChanged is overridden, so item-range notifications do
        // not refresh them.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    private void refreshDots() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (getChildCount() < count) {
            addDot();
        }
        // Extra dots are removed from the end.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            // E.g. three pages with page 1 current: dot 1 is selected, dots 0 and 2 are not.
            setDotSelected(i, i == pager.getCurrentItem());
        }
    }

    /** Adds one dot view at the end of the row. */
    protected abstract void addDot();

    /**
     * Called for every dot on each refresh, including dots already in the right state.
     */
    protected abstract void setDotSelected(int index, boolean selected);
}
