/*
 * Binds the views of the exit-app layout into one object with a typed field per view. That layout
 * holds native ad widgets, cancel and quit texts, music images, a shimmer container and two
 * message texts. inflate builds the view tree from the layout resource and hands it to bind. bind
 * looks up each child by resource ID in a fixed order and calls the private constructor only after
 * every lookup has succeeded. The first absent view aborts binding with an exception naming its
 * ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExitAppBinding implements ViewBinding {
    @NonNull
    public final TextView advertiserText;
    @NonNull
    public final AppCompatButton ctaButton;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * Found like every other field by searching from the root, so the ad_* views are not looked up
     * through this container even if they sit inside it.
     */
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView quitButton;
    @NonNull
    public final ImageView musicImage;
    @NonNull
    public final ImageView musicBigImage;
    @NonNull
    public final LinearLayout adRateLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView exitMessageText;
    @NonNull
    public final TextView thankText;
    /**
     * Root of the inflated layout; it is private and reached only through getRoot, unlike the
     * child views, which are public fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, after each of the sixteen child lookups has
     * returned a non-null view.
     */
    private ExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView advertiserText,
                          @NonNull AppCompatButton ctaButton, @NonNull TextView headlineText,
                          @NonNull ImageView iconImage, @NonNull MediaView mediaView,
                          @NonNull RatingBar ratingBar, @NonNull NativeAdView nativeAdView,
                          @NonNull TextView cancelButton, @NonNull TextView quitButton,
                          @NonNull ImageView musicImage, @NonNull ImageView musicBigImage,
                          @NonNull LinearLayout adRateLayout, @NonNull RelativeLayout bottomLayout,
                          @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView exitMessageText,
                          @NonNull TextView thankText) {
        this.rootLayout = rootView;
        this.advertiserText = advertiserText;
        this.ctaButton = ctaButton;
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.ratingBar = ratingBar;
        this.nativeAdView = nativeAdView;
        this.cancelButton = cancelButton;
        this.quitButton = quitButton;
        this.musicImage = musicImage;
        this.musicBigImage = musicBigImage;
        this.adRateLayout = adRateLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
        this.exitMessageText = exitMessageText;
        this.thankText = thankText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, already cast to ConstraintLayout there.
        return rootLayout;
    }

    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root receives no layout parameters
        // from a parent during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attachment is always passed as false and done afterwards when asked; a non-null parent
        // still supplies layout parameters for the root during inflation.
        View view = inflater.inflate(R.layout.fragment_exit_app, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attachment, so a missing view is reported only after the tree has
        // already been added to the parent.
        return bind(view);
    }

    @NonNull
    public static ExitAppBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being attempted. When a lookup returns null,
        // control falls out of the nested ifs, and the failure path at the end names exactly that
        // view.
        int id = R.id.ad_advertiser;
        // findChildViewById returns null when no matching view exists. Its generic result is
        // assigned to the declared type, so a view with this ID but an incompatible class throws
        // ClassCastException instead of returning null.
        TextView advertiserText = ViewBindings.findChildViewById(view, id);
        if (advertiserText != null) {
            id = R.id.ad_call_to_action;
            AppCompatButton ctaButton = ViewBindings.findChildViewById(view, id);
            if (ctaButton != null) {
                id = R.id.ad_headline;
                TextView headlineText = ViewBindings.findChildViewById(view, id);
                if (headlineText != null) {
                    id = R.id.ad_icon;
                    ImageView iconImage = ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = R.id.ad_media;
                        // The media view is found by ID alone like the plain widgets, so the
                        // layout must give it exactly the ID ad_media.
                        MediaView mediaView = ViewBindings.findChildViewById(view, id);
                        if (mediaView != null) {
                            id = R.id.ad_stars;
                            RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
                            if (ratingBar != null) {
                                id = R.id.ad_view;
                                NativeAdView nativeAdView = ViewBindings.findChildViewById(view, id);
                                if (nativeAdView != null) {
                                    // After the seven ad views come the two button texts. The
                                    // lookup order only decides which ID is reported when several
                                    // are absent: if both btn_cancel and text_thank are missing,
                                    // only btn_cancel is named.
                                    id = R.id.btn_cancel;
                                    TextView cancelButton = ViewBindings.findChildViewById(view, id);
                                    if (cancelButton != null) {
                                        id = R.id.btn_quit;
                                        TextView quitButton = ViewBindings.findChildViewById(view, id);
                                        if (quitButton != null) {
                                            id = R.id.iv_music;
                                            ImageView musicImage = ViewBindings.findChildViewById(view, id);
                                            if (musicImage != null) {
                                                id = R.id.iv_music_big;
                                                ImageView musicBigImage = ViewBindings.findChildViewById(view, id);
                                                if (musicBigImage != null) {
                                                    id = R.id.layout_ad_rate;
                                                    LinearLayout adRateLayout = ViewBindings.findChildViewById(view, id);
                                                    if (adRateLayout != null) {
                                                        id = R.id.layout_bot;
                                                        RelativeLayout bottomLayout = ViewBindings.findChildViewById(view, id);
                                                        if (bottomLayout != null) {
                                                            id = R.id.shimmer_layout;
                                                            // The shimmer container is required like every other
                                                            // view; binding fails if the layout lacks it.
                                                            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, id);
                                                            if (shimmerLayout != null) {
                                                                id = R.id.text_msg_exit;
                                                                TextView exitMessageText = ViewBindings.findChildViewById(view, id);
                                                                if (exitMessageText != null) {
                                                                    id = R.id.text_thank;
                                                                    TextView thankText = ViewBindings.findChildViewById(view, id);
                                                                    if (thankText != null) {
                                                                        // The root itself is cast rather than looked up, so
                                                                        // a view whose root has another class throws
                                                                        // ClassCastException even when all children are
                                                                        // present.
                                                                        return new ExitAppBinding((ConstraintLayout) view,
                                                                                advertiserText, ctaButton, headlineText,
                                                                                iconImage, mediaView, ratingBar,
                                                                                nativeAdView, cancelButton, quitButton,
                                                                                musicImage, musicBigImage, adRateLayout,
                                                                                bottomLayout, shimmerLayout,
                                                                                exitMessageText, thankText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the integer ID into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
