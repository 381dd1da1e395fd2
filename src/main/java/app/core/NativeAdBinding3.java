/*
 * Binds the views of a native ad layout: inflate creates the layout and bind looks up its
 * children, failing when a required child is missing. The call-to-action button and the
 * native_ad_surface layout are required, the media view may be absent, and the root itself must be
 * a NativeAdView. The root is stored twice, as rootView and as nativeAdSurface.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding3 implements ViewBinding {
    @NonNull2
    public final AppCompatButton adCallToAction;
    @Nullable2
    public final MediaView adMedia;
    @NonNull2
    public final NativeAdView nativeAdSurface;
    @NonNull2
    public final ConstraintLayout nativeAdSurface2;
    @NonNull2
    private final NativeAdView rootView;

    private NativeAdBinding3(@NonNull2 NativeAdView nativeAdView, @NonNull2 AppCompatButton adCallToAction, @Nullable2 MediaView adMedia, @NonNull2 ConstraintLayout nativeAdSurface2, @NonNull2 NativeAdView nativeAdView2) {
        this.rootView = nativeAdView;
        this.adCallToAction = adCallToAction;
        this.adMedia = adMedia;
        this.nativeAdSurface2 = nativeAdSurface2;
        this.nativeAdSurface = nativeAdView2;
    }

    @NonNull2
    public static NativeAdBinding3 inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root rather than the
        // parent; it is added to the parent afterwards, so the parent must not be null when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_native_ad_medium_square_w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static NativeAdBinding3 bind(@NonNull2 View rootView) {
        // id follows the view being looked up so the error names the first missing one: a present
        // button with no native_ad_surface reports native_ad_surface.
        int id = R.id.ad_call_to_action;
        AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
        if (adCallToAction != null) {
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
            id = R.id.native_ad_surface;
            ConstraintLayout nativeAdSurface = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_surface);
            if (nativeAdSurface != null) {
                // The cast throws ClassCastException when the root is not a NativeAdView.
                NativeAdView nativeAdView = (NativeAdView) rootView;
                return new NativeAdBinding3((NativeAdView) rootView, adCallToAction, adMedia, nativeAdSurface, nativeAdView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull2
    public static NativeAdBinding3 inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public NativeAdView getRoot() {
        return this.rootView;
    }
}
