/*
 * Gives typed access to the views of the studio screen layout. inflate builds the view tree and
 * hands it to bind, which looks up five required children by id and fails on the first one absent.
 * The resulting object keeps those views in public final fields, and getRoot returns the top-level
 * LinearLayout that callers use as the screen's view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/** Views of fragment_studio, the saved videos grouped by day. */
public final class StudioBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final TextView layoutNoVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout adContainer;

    private StudioBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvVideos, @NonNull TextView layoutNoVideo, @NonNull ProgressBar progressBar, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvVideos = rvVideos;
        this.layoutNoVideo = layoutNoVideo;
        this.progressBar = progressBar;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout
        // parameters for the root; attaching is done on the next lines, so the same view goes
        // through bind either way.
        View view = inflater.inflate(R.layout.fragment_studio, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StudioBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a missing one is named in the exception.
        int id;
        // Views are checked in a fixed order (toolbar, list, empty-state text, progress bar, ad
        // container); only the first missing one is reported, and later ones are not looked up.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rv_videos;
        RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
        if (rvVideos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layoutNoVideo;
        TextView layoutNoVideo = ViewBindings.findChildViewById(rootView, id);
        if (layoutNoVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root passed to bind must itself be a LinearLayout; any other view type fails this
        // cast with a ClassCastException.
        return new StudioBinding((LinearLayout) rootView, toolbar, rvVideos, layoutNoVideo, progressBar, adContainer);
    }
}
