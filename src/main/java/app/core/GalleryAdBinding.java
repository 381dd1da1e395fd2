/*
 * Keeps direct references to the child views of the item_gallery_ad layout so that a native ad can
 * be filled in without repeated lookups. Both inflate methods create the layout and hand its root
 * to bind. bind finds each required child by id and builds the binding only when all six are
 * present; otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code item_gallery_ad} layout.
 */
public final class GalleryAdBinding implements ViewBinding {

    /**
     * The root returned by getRoot; adView is found among its children and is not the root itself.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView    advertiser;
    @NonNull public final Button      callToAction;
    @NonNull public final TextView    headline;
    @NonNull public final ImageView   icon;
    @NonNull public final RatingBar   stars;
    @NonNull public final NativeAdView adView;

    private GalleryAdBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView     advertiser,
            @NonNull Button       callToAction,
            @NonNull TextView     headline,
            @NonNull ImageView    icon,
            @NonNull RatingBar    stars,
            @NonNull NativeAdView adView
    ) {
        this.rootView     = rootView;
        this.advertiser   = advertiser;
        this.callToAction = callToAction;
        this.headline     = headline;
        this.icon         = icon;
        this.stars        = stars;
        this.adView       = adView;
    }

    @Override @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static GalleryAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup     parent,
            boolean                 attachToParent) {
        // Always inflates unattached, so parent only supplies layout parameters; attaching is done
        // separately on the next line.
        View root = inflater.inflate(R.layout.item_gallery_ad, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryAdBinding bind(@NonNull View root) {
        // Declared before the lookups so that, when one fails, it still holds the id of the
        // missing view for the error message.
        int id;
        id = R.id.ad_advertiser;
        TextView advertiser = ViewBindings.findChildViewById(root, id);
        // Each lookup runs only if the one before it succeeded; for example, if ad_headline is
        // absent, id equals R.id.ad_headline when control reaches the throw below.
        if (advertiser != null) {
            id = R.id.ad_call_to_action;
            Button callToAction = ViewBindings.findChildViewById(root, id);
            if (callToAction != null) {
                id = R.id.ad_headline;
                TextView headline = ViewBindings.findChildViewById(root, id);
                if (headline != null) {
                    id = R.id.ad_icon;
                    ImageView icon = ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = R.id.ad_stars;
                        RatingBar stars = ViewBindings.findChildViewById(root, id);
                        if (stars != null) {
                            id = R.id.ad_view;
                            NativeAdView adView = ViewBindings.findChildViewById(root, id);
                            if (adView != null) {
                                // A root that is not a LinearLayout causes a ClassCastException
                                // here instead of the missing-view error.
                                return new GalleryAdBinding(
                                        (LinearLayout) root,
                                        advertiser, callToAction, headline,
                                        icon, stars, adView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
