/*
 * Gallery row holder for ad slots that also keeps the layout's NativeAdView, so the adapter can
 * load an ad into it or hide it.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

public class AdViewHolder extends GalleryViewHolder {
    NativeAdView adView;

    AdViewHolder(@NonNull View itemView) {
        super(itemView, false);

        adView = (NativeAdView) itemView.findViewById(R.id.ad_view);
    }
}
