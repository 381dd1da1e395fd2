/*
 * View binding for fragment_export.xml. inflate builds the layout, and the constructor looks up
 * the toolbar, thumbnail, percent text and the included ad frame by id, once. The included ad
 * frame is wrapped in AdLayout, which finds the NativeAdView inside it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

/** View binding for fragment_export.xml: the compress export's thumbnail, percent and ad. */
public final class ExportFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final AdLayout adLayout;

    /** The included ad frame (layout_export_ad). */
    public static final class AdLayout {
        @NonNull
        public final NativeAdView adContainer;

        /**
         * root is the include's root view, so adContainer is looked up only within the ad frame.
         */
        AdLayout(@NonNull View root) {
            this.adContainer = root.findViewById(R.id.adContainer);
        }
    }

    /**
     * Each view is resolved once here, so later reads of the fields need no lookups.
     */
    private ExportFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.thumbnail = rootView.findViewById(R.id.thumbnail);
        this.percentText = rootView.findViewById(R.id.percentText);
        this.adLayout = new AdLayout(rootView.findViewById(R.id.adLayout));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and then added by hand only when
        // attachToParent is set. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
        return new ExportFragmentBinding((LinearLayout) root);
    }
}
