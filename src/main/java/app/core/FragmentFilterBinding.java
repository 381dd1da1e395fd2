/*
 * Binds the children of the fragment_filter layout to typed public final fields, so callers reach
 * each view without looking it up again. inflate builds the view tree from the layout and passes
 * it to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The root ConstraintLayout is held
 * twice: as rootView, returned by getRoot, and as the public root field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.soltara.filter.indicators.AVLoadingIndicatorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
    /**
     * Same object as the root field; getRoot returns this reference to meet the ViewBinding
     * interface.
     */
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final LinearLayout bottombar;

    @NonNull2
    public final ImageView btnFilterExit;

    @NonNull2
    public final ImageView btnFilterSave;

    @NonNull2
    public final RelativeLayout containerImg;

    @NonNull2
    public final RelativeLayout containerLoading;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, rather than a separately found
     * child.
     */
    @NonNull2
    public final ConstraintLayout root;

    @NonNull2
    public final ImageView imgFilter;

    @NonNull2
    public final AVLoadingIndicatorView indicator;

    @NonNull2
    public final LinearLayout menuBottom;

    @NonNull2
    public final ShimmerFrameLayout nativeContainer;

    @NonNull2
    public final FocusSafeRecyclerView recycleFilter2;

    @NonNull2
    public final FocusSafeRecyclerView recycleTitleFilter;

    /**
     * Private, so instances come only from bind, after every child has been found non-null; the
     * constructor stores the references without checking them.
     */
    private FragmentFilterBinding(@NonNull2 ConstraintLayout rootView,
            @NonNull2 LinearLayout bottombar, @NonNull2 ImageView btnFilterExit,
            @NonNull2 ImageView btnFilterSave, @NonNull2 RelativeLayout containerImg,
            @NonNull2 RelativeLayout containerLoading, @NonNull2 ConstraintLayout root,
            @NonNull2 ImageView imgFilter, @NonNull2 AVLoadingIndicatorView indicator,
            @NonNull2 LinearLayout menuBottom, @NonNull2 ShimmerFrameLayout nativeContainer,
            @NonNull2 FocusSafeRecyclerView recycleFilter2,
            @NonNull2 FocusSafeRecyclerView recycleTitleFilter) {
        this.rootView = rootView;
        this.bottombar = bottombar;
        this.btnFilterExit = btnFilterExit;
        this.btnFilterSave = btnFilterSave;
        this.containerImg = containerImg;
        this.containerLoading = containerLoading;
        this.root = root;
        this.imgFilter = imgFilter;
        this.indicator = indicator;
        this.menuBottom = menuBottom;
        this.nativeContainer = nativeContainer;
        this.recycleFilter2 = recycleFilter2;
        this.recycleTitleFilter = recycleTitleFilter;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so no parent supplies layout
     * params for the root.
     */
    @NonNull2
    public static FragmentFilterBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FragmentFilterBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        // With attachToParent true and a null parent, the addView call throws a
        // NullPointerException, so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree already inflated from this layout whose top view is a ConstraintLayout, or
     * the cast below throws ClassCastException; findChildViewById searches beneath rootView by id.
     */
    @NonNull2
    public static FragmentFilterBinding bind(@NonNull2 View rootView) {
        // Each missing child breaks out with the id of the first view that was not found.
        int id;
        // The labelled block lets any failed lookup leave with break while id still holds the id
        // just tried, so one throw site serves all eleven lookups.
        missingId: {
            id = R.id.bottombar;
            LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
            if (bottombar == null) {
                break missingId;
            }

            id = R.id.btn_filter_exit;
            ImageView btnFilterExit = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterExit == null) {
                break missingId;
            }

            id = R.id.btn_filter_save;
            ImageView btnFilterSave = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterSave == null) {
                break missingId;
            }

            id = R.id.container_img;
            RelativeLayout containerImg = ViewBindings.findChildViewById(rootView, id);
            if (containerImg == null) {
                break missingId;
            }

            id = R.id.container_loading;
            RelativeLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }

            // The root is not found by id; the passed view itself is cast, and id keeps its last
            // value.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.indicator;
            AVLoadingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.menu_bottom;
            LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
            if (menuBottom == null) {
                break missingId;
            }

            id = R.id.nativeContainer;
            ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.recycle_filter_2;
            FocusSafeRecyclerView recycleFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (recycleFilter2 == null) {
                break missingId;
            }

            id = R.id.recycle_title_filter;
            FocusSafeRecyclerView recycleTitleFilter = ViewBindings.findChildViewById(rootView, id);
            if (recycleTitleFilter == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and the public root field with the same
            // object.
            return new FragmentFilterBinding(root, bottombar, btnFilterExit,
                    btnFilterSave, containerImg, containerLoading, root, imgFilter, indicator,
                    menuBottom, nativeContainer, recycleFilter2, recycleTitleFilter);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when several children are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
