/*
 * Holds typed references to the views of the fragment_draft layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by ID and constructs the binding.
 * Callers then reach the banner container, progress bar, draft list, toolbar and empty-list text
 * through fields instead of repeated lookups.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DraftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout layoutAdBanner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView draftList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView noDraftText;

    private DraftBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutAdBanner,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView draftList,
            @NonNull Toolbar toolbar, @NonNull TextView noDraftText) {
        this.root = rootView;
        this.layoutAdBanner = layoutAdBanner;
        this.progressBar = progressBar;
        this.draftList = draftList;
        this.toolbar = toolbar;
        this.noDraftText = noDraftText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true the root is added
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraftBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so that when a lookup fails and the labeled
        // block is left, the error names that exact view.
        int id;
        // Each break leaves this block at the first missing view; the return inside runs only when
        // all five views are found.
        missingId: {
            id = R.id.layout_ad_banner;
            FrameLayout layoutAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdBanner == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_draft;
            RecyclerView draftList = ViewBindings.findChildViewById(rootView, id);
            if (draftList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_draft;
            TextView noDraftText = ViewBindings.findChildViewById(rootView, id);
            if (noDraftText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new DraftBinding((ConstraintLayout) rootView, layoutAdBanner, progressBar,
                    draftList, toolbar, noDraftText);
        }
        // getResourceName turns the failed ID into its full resource name, for example one ending
        // in id/rv_draft when the draft list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
