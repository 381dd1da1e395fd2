/*
 * Lays child 0 out at the top and places child 1 so only the height visiblePanelHeight returns
 * shows above the bottom edge, the rest falling outside the layout. The panel state is the single
 * switch: setPanelState stores it, requests a layout and tells each listener a fixed slide offset
 * and the change. The drag view's tap toggles the state; there is no drag gesture, and
 * setPanelState refuses DRAGGING, so that state is never entered.
 */
package com.dallavan.musicvideomaker.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of two children: the main content, and below it a panel that slides up over it. The
 * collapsed panel shows only its first panelHeight pixels; expanded, it shows its whole height.
 * A tap on the drag view moves the panel between the two states, and listeners hear each change.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;
    private View dragView;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default collapsed height of 68 dp in pixels.
        panelHeight = Math.round(68 * context.getResources().getDisplayMetrics().density);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setDragView(View view) {
        // Unhooks the previous drag view so only the current one toggles the panel.
        if (dragView != null) dragView.setOnClickListener(null);
        dragView = view;
        if (dragView != null) {
            dragView.setClickable(true);
            // EXPANDED or ANCHORED collapse; COLLAPSED and HIDDEN expand.
            dragView.setOnClickListener(v -> setPanelState(panelState == PanelState.EXPANDED || panelState == PanelState.ANCHORED
                    ? PanelState.COLLAPSED : PanelState.EXPANDED));
        }
    }

    public void setPanelHeight(int height) {
        // Negative heights become 0.
        panelHeight = Math.max(0, height);
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // Null, DRAGGING and the current state are ignored, so listeners hear only real changes.
        if (state == null || state == PanelState.DRAGGING || state == panelState) return;
        PanelState previous = panelState;
        panelState = state;
        requestLayout();
        View panel = getPanel();
        // One offset per state: 1 expanded, 0.5 anchored, 0 collapsed or hidden; no in-between
        // values are ever sent.
        float offset = state == PanelState.EXPANDED ? 1f : state == PanelState.ANCHORED ? 0.5f : 0f;
        // Iterates a copy, so a listener may add listeners from inside a callback without a
        // ConcurrentModificationException.
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            // The panel passed is null when the layout has fewer than two children.
            listener.onPanelSlide(panel, offset);
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int visiblePanelHeight(int layoutHeight) {
        View panel = getPanel();
        if (panel == null) return 0;
        int full = Math.min(panel.getMeasuredHeight(), layoutHeight);
        switch (panelState) {
            case EXPANDED:
                return Math.max(full, panelHeight);
            case ANCHORED:
                // Half the panel, but at least panelHeight; e.g. an 800 px panel with panelHeight
                // 176 shows 400.
                return Math.max(full / 2, panelHeight);
            case HIDDEN:
                return 0;
            default:
                // COLLAPSED shows panelHeight, capped at the layout height.
                return Math.min(panelHeight, layoutHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View main = getChildAt(0);
        if (main != null) {
            // The main child ends where the collapsed panel begins, e.g. 1920 - 176 = 1744 px, and
            // keeps that height when the panel expands, so the panel covers it.
            main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - (panelState == PanelState.HIDDEN ? 0 : panelHeight)), MeasureSpec.EXACTLY));
        }
        View panel = getPanel();
        if (panel != null) {
            LayoutParams lp = panel.getLayoutParams();
            // A fixed height is capped at the layout; MATCH_PARENT takes the full height;
            // WRAP_CONTENT or missing params may use up to the layout height.
            int panelSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY)
                    : lp != null && lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            panel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View main = getChildAt(0);
        if (main != null) main.layout(0, 0, width, main.getMeasuredHeight());
        View panel = getPanel();
        if (panel != null) {
            // Measured from the bottom edge, e.g. height 1920 with 176 visible puts the top at
            // 1744; the panel keeps its full measured height, so its lower part lies below the
            // layout.
            int top = height - visiblePanelHeight(height);
            panel.layout(0, top, width, top + panel.getMeasuredHeight());
        }
    }
}
