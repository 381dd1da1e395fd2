/*
 * View binding for the text_font_item_mv layout: inflate() creates the view tree, and bind() finds
 * the btn_font and preview_font children under a RelativeLayout root and wraps all three for
 * access through public fields and getRoot(). A missing child aborts binding with an exception
 * naming that view's resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.media.music.videomaker.slideshow.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFontItemBinding2 implements ViewBinding {
    @NonNull2
    public final LinearLayoutCompat btnFont;
    @NonNull2
    public final TextView previewFont;
    @NonNull2
    private final RelativeLayout rootView;

    private TextFontItemBinding2(@NonNull2 RelativeLayout rootView2, @NonNull2 LinearLayoutCompat btnFont2, @NonNull2 TextView previewFont2) {
        this.rootView = rootView2;
        this.btnFont = btnFont2;
        this.previewFont = previewFont2;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static TextFontItemBinding2 inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so attachment happens only through addView below when asked;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.text_font_item_mv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static TextFontItemBinding2 bind(@NonNull2 View rootView2) {
        // id tracks which lookup is running so the exception names the first missing view, e.g.
        // preview_font when btn_font was found.
        int id = R.id.btn_font;
        LinearLayoutCompat btnFont2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, R.id.btn_font);
        if (btnFont2 != null) {
            id = R.id.preview_font;
            TextView previewFont2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.preview_font);
            if (previewFont2 != null) {
                // The root is cast to RelativeLayout, so another root type throws
                // ClassCastException.
                return new TextFontItemBinding2((RelativeLayout) rootView2, btnFont2, previewFont2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull2
    public static TextFontItemBinding2 inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
