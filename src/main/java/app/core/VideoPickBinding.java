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

/** Views of fragment_video_pick, the video list that cut and compress start from. */
public final class VideoPickBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout containerSdk34;

    @NonNull
    public final TextView textAccess;

    @NonNull
    public final TextView buttonManage;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvNoVideo;

    @NonNull
    public final FrameLayout adContainer;

    private VideoPickBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout containerSdk34, @NonNull TextView textAccess, @NonNull TextView buttonManage, @NonNull RecyclerView recycleView, @NonNull ProgressBar progressbar, @NonNull TextView tvNoVideo, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.containerSdk34 = containerSdk34;
        this.textAccess = textAccess;
        this.buttonManage = buttonManage;
        this.recycleView = recycleView;
        this.progressbar = progressbar;
        this.tvNoVideo = tvNoVideo;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_video_pick, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VideoPickBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a missing one is named in the exception.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.containerSdk34;
        LinearLayout containerSdk34 = ViewBindings.findChildViewById(rootView, id);
        if (containerSdk34 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textAccess;
        TextView textAccess = ViewBindings.findChildViewById(rootView, id);
        if (textAccess == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonManage;
        TextView buttonManage = ViewBindings.findChildViewById(rootView, id);
        if (buttonManage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recycle_view;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressbar;
        ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
        if (progressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_no_video;
        TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvNoVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new VideoPickBinding((LinearLayout) rootView, toolbar, containerSdk34, textAccess, buttonManage, recycleView, progressbar, tvNoVideo, adContainer);
    }
}
