/*
 * Binds the festival sale banner's four required child views under its FestivalBannerFrame root.
 * bind looks each child up by id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names that id's resource. When all four are found, it casts
 * the given view to the frame and keeps it as the root, which getRoot hands back with the frame's
 * own type.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallavan.festivalsale.ui.entry.FestivalBannerFrame;
import com.media.music.videomaker.slideshow.R;

/** Typed view references for layout_festival_banner, the festival sale banner on Home. */
public final class BannerBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot as a FestivalBannerFrame, so callers can reach the
     * frame's own methods such as setGlowColor.
     */
    @NonNull
    private final FestivalBannerFrame rootView;
    @NonNull
    public final ConstraintLayout bannerCard;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final View bannerView;
    @NonNull
    public final ImageView hideButton;

    private BannerBinding(@NonNull FestivalBannerFrame rootView, @NonNull ConstraintLayout bannerCard, @NonNull ImageView bannerImage,
            @NonNull View bannerView, @NonNull ImageView hideButton) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.bannerView = bannerView;
        this.hideButton = hideButton;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it holds the id that failed. For
        // example, if banner_card is found but banner_image is not, the message names
        // banner_image.
        int id = R.id.banner_card;
        ConstraintLayout bannerCard = ViewBindings.findChildViewById(view, id);
        if (bannerCard != null) {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(view, id);
            if (bannerImage != null) {
                id = R.id.banner_view;
                View bannerView = ViewBindings.findChildViewById(view, id);
                if (bannerView != null) {
                    id = R.id.hide_button;
                    ImageView hideButton = ViewBindings.findChildViewById(view, id);
                    if (hideButton != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // FestivalBannerFrame.
                        return new BannerBinding((FestivalBannerFrame) view, bannerCard, bannerImage, bannerView, hideButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FestivalBannerFrame getRoot() {
        return this.rootView;
    }
}
