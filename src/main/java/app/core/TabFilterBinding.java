/*
 * Binds the views of the tab filter layout. inflate creates the layout, and bind looks up the okay
 * button, top bar, recycler view and tab layout by ID, failing if any is absent. The found views
 * are exposed as public fields, and getRoot returns the ConstraintLayout root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

public final class TabFilterBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final AppCompatImageView buttonOkay;
    @NonNull2
    public final LinearLayout layoutTop;
    @NonNull2
    public final FocusSafeRecyclerView recyclerView;
    @NonNull2
    public final TabLayout tlFilterPack;

    private TabFilterBinding(
        @NonNull2 ConstraintLayout constraintLayout, @NonNull2 AppCompatImageView appCompatImageView, @NonNull2 LinearLayout linearLayout, @NonNull2 FocusSafeRecyclerView focusSafeRecyclerView, @NonNull2 TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.buttonOkay = appCompatImageView;
        this.layoutTop = linearLayout;
        this.recyclerView = focusSafeRecyclerView;
        this.tlFilterPack = tabLayout;
    }

    /**
     * Inflates without attaching and then adds the view itself when z is true, so a non-null
     * parent is required in that case. The parent is still passed so that layout parameters come
     * from it.
     */
    @NonNull2
    public static TabFilterBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_x_tab_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the views up in order, with i always holding the ID being searched, so the exception
     * names the first missing view. The root itself must be a ConstraintLayout or the cast fails.
     */
    @NonNull2
    public static TabFilterBinding bind(@NonNull2 View view) {
        int i = R.id.buttonOkay;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.buttonOkay);
        if (appCompatImageView != null) {
            i = R.id.layoutTop;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutTop);
            if (linearLayout != null) {
                i = R.id.recycler_view;
                FocusSafeRecyclerView focusSafeRecyclerView = (FocusSafeRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (focusSafeRecyclerView != null) {
                    i = R.id.tl_filter_pack;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_filter_pack);
                    if (tabLayout != null) {
                        return new TabFilterBinding((ConstraintLayout) view, appCompatImageView, linearLayout, focusSafeRecyclerView, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the root's layout parameters from the XML are not applied, and the view is
     * left unattached.
     */
    @NonNull2
    public static TabFilterBinding inflateDefault(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
