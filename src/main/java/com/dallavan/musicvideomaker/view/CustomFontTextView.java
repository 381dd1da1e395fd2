/*
 * Gives a text view a fixed bold Quicksand typeface loaded from assets, applied after either
 * constructor's super call.
 */
package com.dallavan.musicvideomaker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import util.TypefaceUtils;

public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, @Nullable AttributeSet attrs) {
        // Because this runs after super has applied the XML attributes, this font overrides any
        // typeface or text appearance set in the layout.
        Typeface customFont = TypefaceUtils.getTypeface("fonts/Quicksand-Bold.otf", context);
        setTypeface(customFont);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);
    }

}
