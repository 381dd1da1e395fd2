/*
 * Lays out an icon beside a label in a horizontal row, inflating both children through its
 * binding. Every constructor funnels into the three-argument one. That constructor attaches the
 * layout, and when XML attributes exist it loads the icon and text resources that are set and
 * gives the label a theme-dependent color: black for light themes, white for dark. The public
 * setters then write straight to the bound icon and label views.
 */
package com.dallavan.xslideshow.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;

import app.core.MusicButtonLayoutBinding;
import app.core.R;
import app.core.XTheme;

public final class MusicButtonView extends android.widget.LinearLayout {
    private final MusicButtonLayoutBinding binding;
    /**
     * A kotlin Lazy wrapping resolveTextColor, so the theme check runs only when getNameTextColor
     * is first called and its result is cached after that.
     */
    private final kotlin.Lazy nameColor$delegate;
    
    private static int resolveTextColor(Context context) {
        return !XTheme.INSTANCE.isDarkTheme(context) ? Color.BLACK : Color.WHITE;
    }
    
    private final int getNameTextColor() {
        return ((Number) nameColor$delegate.getValue()).intValue();
    }
    
    @kotlin.jvm.JvmOverloads()
    public MusicButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated icon and label become children of this
        // LinearLayout itself.
        binding = MusicButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        nameColor$delegate = kotlin.LazyKt.lazy(() -> resolveTextColor(context));
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MusicButtonView, 0, 0);
            // Attribute 0 is the icon resource, attribute 1 the text resource
            int iconRes = array.getResourceId(R.styleable.MusicButtonView_musicIcon, 0);
            int textRes = array.getResourceId(R.styleable.MusicButtonView_musicText, 0);
            // A zero id means the attribute was not given in XML, so the setter is skipped and the
            // inflated default stays.
            if (iconRes != 0) {
                setIcon(iconRes);
            }
            if (textRes != 0) {
                setText(textRes);
            }
            setTextColor(getNameTextColor());
            // The TypedArray must be released after its last read; reading values after this call
            // is not allowed.
            array.recycle();
        }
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
    public MusicButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @kotlin.jvm.JvmOverloads()
    public MusicButtonView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0);
    }
}
