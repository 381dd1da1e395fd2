/*
 * Builds a horizontal row that holds an icon and a label, inflated from its binding layout and
 * optionally filled in from XML attributes. Each shorter constructor hands off to the
 * three-argument one, passing null attributes or a zero default style. That constructor does all
 * the setup. When attributes are present, it applies whichever icon and text resources are set,
 * then colors the label black in a light theme and white in a dark one. After construction,
 * setIcon, setText and setTextColor change the same child views.
 */
package com.dallavan.xslideshow.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;

import app.core.AdjustButtonLayoutBinding;
import app.core.R;
import app.core.XTheme;

public final class AdjustButtonView extends android.widget.LinearLayout {
    private final AdjustButtonLayoutBinding binding;
    /**
     * Holds the label color. resolveTextColor computes it on the first read through
     * getNameTextColor, and later reads reuse that value.
     */
    private final kotlin.Lazy nameColor$delegate;
    
    private static int resolveTextColor(Context context) {
        return !XTheme.INSTANCE.isDarkTheme(context) ? Color.BLACK : Color.WHITE;
    }
    
    private final int getNameTextColor() {
        return ((Number) nameColor$delegate.getValue()).intValue();
    }
    
    @kotlin.jvm.JvmOverloads()
    public AdjustButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToRoot set to true makes the icon and label children of this
        // row, so no addView call is needed.
        binding = AdjustButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        nameColor$delegate = kotlin.LazyKt.lazy(() -> resolveTextColor(context));
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdjustButtonView, 0, 0);
            // Attribute 0 is the icon resource, attribute 1 the text resource
            int iconRes = array.getResourceId(R.styleable.AdjustButtonView_adjustIcon, 0);
            int textRes = array.getResourceId(R.styleable.AdjustButtonView_adjustText, 0);
            // getResourceId returns the default 0 when an attribute is absent, and 0 is never a
            // valid resource id, so unset attributes leave the layout's own icon and text alone.
            if (iconRes != 0) {
                setIcon(iconRes);
            }
            if (textRes != 0) {
                setText(textRes);
            }
            // The theme color is applied only in this branch, so a view built in code without
            // attributes keeps the label color from its layout.
            setTextColor(getNameTextColor());
            array.recycle();
        }
    }
    
    @kotlin.jvm.JvmOverloads()
    public AdjustButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public final void setIcon(int iconRes) {
        binding.imgIcon.setImageResource(iconRes);
    }
    
    public final void setText(int textRes) {
        binding.tvName.setText(textRes);
    }
    
    public final void setText(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        binding.tvName.setText(text);
    }
    
    public final void setTextColor(@androidx.annotation.ColorInt()
    int color) {
        binding.tvName.setTextColor(color);
    }
    
    @kotlin.jvm.JvmOverloads()
    public AdjustButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0);
    }
}
