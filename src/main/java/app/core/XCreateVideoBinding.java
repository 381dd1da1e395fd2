/*
 * Gives typed references to eighteen views of the fragment_x_create_video layout, plus a nested
 * binding for the included layoutError layout. inflate creates the tree and passes its root to
 * bind, which looks up every required ID in a fixed order. The instance is built only when all of
 * them are found. The lookups sit in one labelled block, so any missing view breaks out to a
 * single throw that names that ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_x_create_video.xml. */
public final class XCreateVideoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind obtains it by casting the given view, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * An AppCompatImageView, so a plain ImageView under btnBack would fail the typed assignment in
     * bind.
     */
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ProgressBar progressExport;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final ImageView imgPreviewVideo;
    @NonNull
    public final TextView btnPlay;
    @NonNull
    public final TextView tvShareTitle;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final ImageView btnFacebook;
    @NonNull
    public final ImageView btnYoutube;
    @NonNull
    public final ImageView btnTwitter;
    @NonNull
    public final ImageView btnInstagram;
    @NonNull
    public final ImageView btnWhatsapp;
    @NonNull
    public final ImageView btnTiktok;
    @NonNull
    public final TextView btnShareMore;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final TextView btnRemoveAds;
    /**
     * Not a view but a nested binding, created by passing the view found under layoutError to
     * LayoutFailExportingVideoBinding.bind.
     */
    @NonNull
    public final LayoutFailExportingVideoBinding layoutError;

    /**
     * Private: only bind creates instances, and only after every lookup has succeeded.
     */
    private XCreateVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull TextView tvTitle, @NonNull TextView tvHint, @NonNull ProgressBar progressExport, @NonNull TextView tvPercent, @NonNull ImageView imgPreviewVideo, @NonNull TextView btnPlay, @NonNull TextView tvShareTitle, @NonNull LinearLayout layoutShare, @NonNull ImageView btnFacebook, @NonNull ImageView btnYoutube, @NonNull ImageView btnTwitter, @NonNull ImageView btnInstagram, @NonNull ImageView btnWhatsapp, @NonNull ImageView btnTiktok, @NonNull TextView btnShareMore, @NonNull TextView btnDone, @NonNull TextView btnRemoveAds, @NonNull LayoutFailExportingVideoBinding layoutError) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.progressExport = progressExport;
        this.tvPercent = tvPercent;
        this.imgPreviewVideo = imgPreviewVideo;
        this.btnPlay = btnPlay;
        this.tvShareTitle = tvShareTitle;
        this.layoutShare = layoutShare;
        this.btnFacebook = btnFacebook;
        this.btnYoutube = btnYoutube;
        this.btnTwitter = btnTwitter;
        this.btnInstagram = btnInstagram;
        this.btnWhatsapp = btnWhatsapp;
        this.btnTiktok = btnTiktok;
        this.btnShareMore = btnShareMore;
        this.btnDone = btnDone;
        this.btnRemoveAds = btnRemoveAds;
        this.layoutError = layoutError;
    }

    /**
     * Returns the view passed to bind, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, so the root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static XCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XCreateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below; parent still supplies
        // the layout parameters. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_x_create_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XCreateVideoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it is the ID that failed, which
        // the code after the block reports.
        int id;
        // Each break leaves the block at its first missing view and skips the rest. Only a full
        // pass reaches the return inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.progressExport;
            ProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
            if (progressExport == null) {
                break missingId;
            }
            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }
            id = R.id.imgPreviewVideo;
            ImageView imgPreviewVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgPreviewVideo == null) {
                break missingId;
            }
            id = R.id.btnPlay;
            TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }
            id = R.id.tvShareTitle;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }
            id = R.id.layoutShare;
            // layoutShare must be a LinearLayout; the buttons after it are bound as separate
            // fields, not reached through it.
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }
            id = R.id.btnFacebook;
            ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }
            id = R.id.btnYoutube;
            ImageView btnYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnYoutube == null) {
                break missingId;
            }
            id = R.id.btnTwitter;
            ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null) {
                break missingId;
            }
            id = R.id.btnInstagram;
            ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }
            id = R.id.btnWhatsapp;
            ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsapp == null) {
                break missingId;
            }
            id = R.id.btnTiktok;
            ImageView btnTiktok = ViewBindings.findChildViewById(rootView, id);
            if (btnTiktok == null) {
                break missingId;
            }
            id = R.id.btnShareMore;
            TextView btnShareMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShareMore == null) {
                break missingId;
            }
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.btnRemoveAds;
            TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }
            id = R.id.layoutError;
            // Found as a plain View because only its presence is checked here; the typed work is
            // left to the nested binding's bind.
            View layoutErrorView = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorView == null) {
                break missingId;
            }
            LayoutFailExportingVideoBinding layoutError = LayoutFailExportingVideoBinding.bind(layoutErrorView);
            // Argument order must match the constructor. Many neighbouring arguments share a type,
            // so a swap would compile and bind the wrong views.
            return new XCreateVideoBinding((LinearLayout) rootView, btnBack, tvTitle, tvHint, progressExport, tvPercent, imgPreviewVideo, btnPlay, tvShareTitle, layoutShare, btnFacebook, btnYoutube, btnTwitter, btnInstagram, btnWhatsapp, btnTiktok, btnShareMore, btnDone, btnRemoveAds, layoutError);
        }
        // getResourceName turns the failed numeric ID into its readable package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
