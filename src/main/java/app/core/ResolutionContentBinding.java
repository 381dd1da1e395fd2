/*
 * Gives typed, non-null access to the resolution content layout under a LinearLayout root. The
 * views are three labels named for 480, 720 and 1080, a seek bar, a description text, a premium
 * banner and an upgrade button. ResolutionBinding reaches it by calling bind on its content view,
 * and inflate can also build it on its own. bind looks up the seven ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so no instance is ever made
 * with a view missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.music.videomaker.slideshow.R;

/** View binding for layout_x_resolution_content.xml. */
public final class ResolutionContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The three labels and seekBar are only held here. The binding sets no text, range or listener
     * on any of them, and it does not toggle premiumBanner or upgradeButton either.
     */
    @NonNull
    public final TextView tv480;
    @NonNull
    public final TextView tv720;
    @NonNull
    public final TextView tv1080;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final LinearLayout premiumBanner;
    @NonNull
    public final TextView upgradeButton;

    private ResolutionContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tv480, @NonNull TextView tv720, @NonNull TextView tv1080, @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvDescription, @NonNull LinearLayout premiumBanner, @NonNull TextView upgradeButton) {
        this.rootView = rootView;
        this.tv480 = tv480;
        this.tv720 = tv720;
        this.tv1080 = tv1080;
        this.seekBar = seekBar;
        this.tvDescription = tvDescription;
        this.premiumBanner = premiumBanner;
        this.upgradeButton = upgradeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResolutionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResolutionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params, then adds the
        // root by hand only when asked. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_x_resolution_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResolutionContentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that failed, and
        // the message after the block names that one.
        missingId: {
            id = R.id.tv_480;
            TextView tv480 = ViewBindings.findChildViewById(rootView, id);
            if (tv480 == null) {
                break missingId;
            }
            id = R.id.tv_720;
            TextView tv720 = ViewBindings.findChildViewById(rootView, id);
            if (tv720 == null) {
                break missingId;
            }
            id = R.id.tv_1080;
            TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
            if (tv1080 == null) {
                break missingId;
            }
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.premiumBanner;
            LinearLayout premiumBanner = ViewBindings.findChildViewById(rootView, id);
            if (premiumBanner == null) {
                break missingId;
            }
            id = R.id.upgradeButton;
            TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout after every lookup has passed, so a root of another
            // class throws ClassCastException here instead of the missing-view error.
            return new ResolutionContentBinding((LinearLayout) rootView, tv480, tv720, tv1080, seekBar, tvDescription, premiumBanner, upgradeButton);
        }
        // Only the first missing id is reported. With tv_720 absent the search stops there, and
        // the message names tv_720 even if seekBar or later ids are also missing. getResourceName
        // gives the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
