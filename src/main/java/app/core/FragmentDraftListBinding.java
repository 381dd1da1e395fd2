/*
 * Inflates fragment_draft_list and looks up its toolbar, draft list, empty-state text and progress
 * bar by id. It keeps them in final fields so callers reach them without further lookups. inflate
 * always inflates detached and adds the view itself when asked, then hands the root to bind. bind
 * fails fast and names the missing view's resource in the exception.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** Views of fragment_draft_list, the saved drafts grouped by day. */
public final class FragmentDraftListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This field is looked up under rv_draft, not under an id that matches the field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView layoutNoDraft;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentDraftListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView layoutNoDraft, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.layoutNoDraft = layoutNoDraft;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is left to
        // the next step.
        View view = inflater.inflate(R.layout.fragment_draft_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent is allowed only
            // with false.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDraftListBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a missing one is named in the exception.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The lookups run in a fixed order, so only the first missing view is reported.
        id = R.id.rv_draft;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layoutNoDraft;
        TextView layoutNoDraft = ViewBindings.findChildViewById(rootView, id);
        if (layoutNoDraft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentDraftListBinding((LinearLayout) rootView, toolbar, recyclerView, layoutNoDraft, progressBar);
    }
}
