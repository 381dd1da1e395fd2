/*
 * Binds layout_native_ad_view, whose root view is itself the NativeAdView. No child views are
 * looked up. inflate delegates to bind, which only casts the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

/** View binding for layout_native_ad_view.xml, the native ad holder included by screen layouts. */
public final class NativeAdViewBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;
    @NonNull
    public final NativeAdView nativeAdView;

    private NativeAdViewBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
        // The root and nativeAdView are the same object, exposed under two names.
        this.nativeAdView = rootView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_native_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdViewBinding bind(@NonNull View rootView) {
        // bind fails here with "rootView" when given null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException.
        return new NativeAdViewBinding((NativeAdView) rootView);
    }
}
