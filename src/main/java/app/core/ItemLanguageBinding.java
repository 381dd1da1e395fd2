/*
 * View binding for the item_language layout: a LinearLayout root that holds the iv_select image
 * and the tv_language text. inflate builds the row and bind looks up both children, throwing as
 * soon as one is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull2
    public final AppCompatImageView ivSelect;
    @NonNull2
    private final LinearLayout root;
    @NonNull2
    public final TextView tvLanguage;

    private ItemLanguageBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 AppCompatImageView appCompatImageView, @NonNull2 TextView textView) {
        this.root = linearLayout;
        this.ivSelect = appCompatImageView;
        this.tvLanguage = textView;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull2
    public static ItemLanguageBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static ItemLanguageBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the binding is built from the item itself; when
        // attachToParent is true the item is added by hand, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static ItemLanguageBinding bind(@NonNull2 View view) {
        // i tracks the id being looked up, so the exception names the first missing view; for
        // example, with iv_select present and tv_language absent, the message names tv_language.
        int i = R.id.iv_select;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_select);
        if (appCompatImageView != null) {
            i = R.id.tv_language;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_language);
            if (textView != null) {
                // The root view passed in must be a LinearLayout, or this cast throws.
                return new ItemLanguageBinding((LinearLayout) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
