/*
 * Renders an editable, styled text item as a sticker. A FrameLayout-based StickerItem holds one
 * StickerEditText child, centered, and paints an optional background behind it before the child
 * draws. Each style setter stores its value in a field and pushes it onto the edit text through an
 * apply helper: typeface, solid color or gradient shader, shadow layer, stroke values, padding or
 * gravity. The setter then notifies the change listener with STYLE, or with CONTENT when the text
 * changes. The inner edit text draws an outline pass of its layout before its normal fill pass,
 * and it enlarges its measured size to make room for that outline. getTransformedRect maps the
 * text box through scale, rotation and position to give a bounding rectangle.
 */
package com.evtavel.core.pframe.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Style state lives in fields that mirror what has been applied to editText. Getters return the
 * stored fields, not values read back from the view, so a field and the view agree only after the
 * matching apply helper has run.
 */
public class TextSticker extends StickerItem {
    /**
     * Shared factory instance. Its createSticker builds a sticker and applies the default styling
     * through the public setters.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private float backgroundOpacity;
    private float backgroundPaddingX;
    private float backgroundPaddingY;
    private float backgroundRadius;
    private boolean backgroundEnabled;
    private float shadowOffsetX;
    private boolean shadowEnabled;
    private int textColor;
    /**
     * Factor multiplied into the existing alpha of the text color or of both gradient colors by
     * applyAlpha. It is not clamped here.
     */
    private float textOpacity;
    private float strokeWidth;
    private float lineSpacingExtra;
    private int strokeColor;
    /**
     * Angle in degrees. applyGradient converts it with Math.toRadians before building the gradient
     * line.
     */
    private float gradientAngle;
    private int shadowColor;
    /**
     * Background fill color. A value of 0 makes draw force alpha 0, so no background shows
     * whatever backgroundOpacity is.
     */
    private int bgColor;
    private boolean italic;
    private float strokeOpacity;
    private boolean underline;
    private float shadowOpacity;
    /**
     * The gradient is used only when both gradientStartColor and gradientEndColor are non-null. If
     * either is null, the solid textColor is applied instead.
     */
    private Integer gradientStartColor;
    private Integer gradientEndColor;
    private float letterSpacing;
    /**
     * Numeric weight. On API 28 and up it goes to Typeface.create. Below that it only chooses
     * between bold (700 or more) and the default face, and only when no typeface is set.
     */
    private int fontWeight;
    private float shadowOffsetY;
    private boolean strokeEnabled;
    private float shadowBlur;
    private String fontFamily;
    /**
     * When non-null, this takes precedence over fontFamily in applyTypeface.
     */
    private Typeface typeface;
    private float fontSize;
    private String textValue;

    /**
     * The only child view, and the place where all text styling is applied. It is created in the
     * constructor and never replaced.
     */
    @NotNull
    private final StickerEditText editText;
    /**
     * When non-null, it draws the background in place of the rounded rectangle. updatePadding also
     * adds its measured insets to the edit text padding.
     */
    private BackgroundRenderer backgroundRenderer;
    /**
     * Background paint, reused on every draw. Its color and alpha are rewritten each frame, so
     * values set elsewhere do not survive.
     */
    @NotNull
    private final Paint paint;
    /**
     * Reused for the rounded background so draw does not allocate a rectangle per frame.
     */
    @NotNull
    private final RectF backgroundRect;
    /**
     * Compared case-insensitively by applyTextAlign: "left" and "right" have their own gravity,
     * and any other string centers.
     */
    @NotNull
    private String textAlign;

    /**
     * Delegates with mask 6, so both attributeSet and the style int fall back to null and 0.
     */
    @JvmOverloads
    public TextSticker(@NotNull Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * Mask 4 keeps the given attributeSet and only defaults the int to 0.
     */
    @JvmOverloads
    public TextSticker(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 clears both, while mask 4 clears only the int.
     */
    public TextSticker(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Sets defaults, configures the edit text as a wrap-content child that takes no input, and
     * then runs the apply helpers so the view matches the fields. Editing stays off until
     * enableEditing is called.
     */
    @JvmOverloads
    public TextSticker(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.editText = new StickerEditText(context);
        this.textValue = "";
        this.fontSize = 50.0f;
        this.fontWeight = 400;
        this.textAlign = "center";
        this.textColor = Color.WHITE;
        this.textOpacity = 1.0f;
        this.strokeEnabled = true;
        this.strokeOpacity = 1.0f;
        this.shadowEnabled = true;
        this.shadowColor = Color.BLACK;
        this.shadowOpacity = 0.5f;
        this.backgroundEnabled = true;
        this.backgroundOpacity = 1.0f;
        // Anti-aliasing smooths the edges of the rounded background drawn in draw.
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        this.paint = backgroundPaint;
        this.backgroundRect = new RectF();
        setMinScale(1.0f);
        // Wrap-content plus zero minimum sizes let the edit text shrink to its text instead of to
        // platform default minimums.
        this.editText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.editText.setBackground(null);
        this.editText.setHint("Double tap to edit");
        this.editText.setMinWidth(0);
        this.editText.setMinWidth(0);
        this.editText.setMinimumWidth(0);
        this.editText.setMinHeight(0);
        this.editText.setMinHeight(0);
        this.editText.setMinimumHeight(0);
        // Without the extra font padding, height follows the font metrics. onMeasure relies on
        // this for its single-line height.
        this.editText.setIncludeFontPadding(false);
        // Caps the edit text at 10 lines.
        this.editText.setMaxLines(10);
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Starts disabled, unfocusable and unclickable. enableEditing reverses this and
        // disableEditing restores it.
        this.editText.setEnabled(false);
        this.editText.setFocusable(false);
        this.editText.setClickable(false);
        // Layout gravity CENTER is the same value applyTextAlign uses for its default case.
        addView(this.editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // applyTextColor runs before the edit text has a size. Gradient colors are both null at
        // this point, so it takes the solid color branch and does not defer.
        applyTextAlign();
        applyBackgroundPadding();
        applyTextColor();
        applyShadow();
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.fontSize);
        this.editText.setStrokeEnabled(this.strokeEnabled);
        // Turning clipping off lets children draw beyond their bounds, so outline and shadow
        // pixels past the edit text box can still show.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * An edit text that paints an outline pass before the normal fill. Its four stroke fields are
     * separate copies and are changed only through the outer stroke setters.
     */
    public final class StickerEditText extends AppCompatEditText {
        private boolean strokeEnabled;
        private float strokeWidth;
        private int strokeColor;
        private float strokeOpacity;

        public StickerEditText(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // Only opacity starts at 1. The stroke is off and its width is 0 until the outer
            // setters push values.
            this.strokeOpacity = 1.0f;
        }

        /**
         * These setters only store values. The caller must invalidate, as the outer setters do,
         * for the change to show.
         */
        public final void setStrokeEnabled(boolean strokeEnabled) {
            this.strokeEnabled = strokeEnabled;
        }

        public final boolean isStrokeEnabled() {
            return this.strokeEnabled;
        }

        public final void setStrokeWidthValue(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public final float getStrokeWidthValue() {
            return this.strokeWidth;
        }

        public final void setStrokeColorValue(int color) {
            this.strokeColor = color;
        }

        public final int getStrokeColorValue() {
            return this.strokeColor;
        }

        public final void setStrokeOpacityValue(float strokeOpacity) {
            this.strokeOpacity = strokeOpacity;
        }

        public final float getStrokeOpacityValue() {
            return this.strokeOpacity;
        }

        /**
         * Draws the layout once as an outline with the stroke settings, then lets super draw the
         * normal fill on top. The fill therefore covers the inner half of the stroke and only the
         * outer half shows around the glyphs.
         */
        @Override
        protected void onDraw(@NotNull Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // Skipped when the stroke is off, when its width is 0 or less, or before a layout
            // exists.
            if (this.strokeEnabled && this.strokeWidth > 0.0f) {
                Layout currentLayout = getLayout();
                if (currentLayout != null) {
                    // The TextView's own paint is changed in place. Every property touched is
                    // saved first and restored afterwards, otherwise the fill pass would draw as
                    // an outline with the wrong color.
                    Paint oldPaint = getPaint();
                    Paint.Style originalStyle = oldPaint.getStyle();
                    float originalStrokeWidth = oldPaint.getStrokeWidth();
                    int originalColor = oldPaint.getColor();
                    Shader originalShader = oldPaint.getShader();
                    float shadowRadius = getShadowRadius();
                    float shadowDx = getShadowDx();
                    float shadowDy = getShadowDy();
                    int shadowColor = getShadowColor();
                    // The shadow is cleared for the outline pass so it is drawn only once, by the
                    // fill pass.
                    oldPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    // Stroke alpha comes only from strokeOpacity, and the alpha of strokeColor is
                    // dropped. For example, opacity 0.5 gives (int) 127.5 = 127.
                    int strokeAlpha = (int) (this.strokeOpacity * ((float) 255));
                    oldPaint.setStyle(Paint.Style.STROKE);
                    oldPaint.setStrokeWidth(this.strokeWidth);
                    oldPaint.setColor(Color.argb(strokeAlpha, Color.red(this.strokeColor), Color.green(this.strokeColor), Color.blue(this.strokeColor)));
                    // Removing the shader keeps a gradient fill from coloring the outline. It is
                    // put back after the pass.
                    oldPaint.setShader((Shader) null);
                    canvas.save();
                    // Layout coordinates begin inside the padding, so the canvas is moved by the
                    // total padding to line the outline up with the fill.
                    canvas.translate((float) getTotalPaddingLeft(), (float) getTotalPaddingTop());
                    currentLayout.draw(canvas);
                    canvas.restore();
                    oldPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                    oldPaint.setStyle(originalStyle);
                    oldPaint.setStrokeWidth(originalStrokeWidth);
                    oldPaint.setColor(originalColor);
                    oldPaint.setShader(originalShader);
                }
            }
            super.onDraw(canvas);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (this.strokeEnabled) {
                int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
                if (!(widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY)) {
                    CharSequence currentText = getText();
                    String text;
                    // An empty edit text is measured by its hint instead, so an empty sticker
                    // keeps the hint's size.
                    if (currentText != null && currentText.length() != 0) {
                        text = String.valueOf(getText());
                    } else {
                        CharSequence hint = getHint();
                        text = hint != null ? hint.toString() : "";
                    }
                    // The widest line decides the measured width
                    float fpWidth = 0.0f;
                    // Splits only on explicit newlines. Lines wrapped by the layout are not
                    // measured separately.
                    for (String line : StringsKt.split(text, new String[]{"\n"}, false, 0)) {
                        float lineWidth = getPaint().measureText(line);
                        if (lineWidth > fpWidth) {
                            fpWidth = lineWidth;
                        }
                    }
                    float extraWidth = getTextSize() * 0.5f;
                    float paddedWidth = fpWidth + ((float) getPaddingLeft()) + ((float) getPaddingRight());
                    float strokeWidth = this.strokeWidth;
                    // resolveSize keeps the desired width within what the parent's width spec
                    // allows.
                    int desiredWidth = View.resolveSize((int) (paddedWidth + (strokeWidth * 2) + extraWidth), widthMeasureSpec);
                    int desiredHeight = getMeasuredHeight();
                    // For one line, height is the font's top-to-bottom extent rounded up, plus
                    // padding. With several lines, super's measured height is kept.
                    if (getLineCount() == 1) {
                        Paint.FontMetrics metrics = getPaint().getFontMetrics();
                        desiredHeight = ((int) ((float) Math.ceil((double) (metrics.bottom - metrics.top)))) + getPaddingTop() + getPaddingBottom();
                    }
                    // The stroke is added on both sides of the height too. For example, 60 + 2 * 4
                    // = 68 before resolveSize.
                    setMeasuredDimension(desiredWidth, View.resolveSize((int) (((float) desiredHeight) + (2 * strokeWidth)), heightMeasureSpec));
                }
            }
        }
    }

    @Override
    public void clearContent() {
    }

    /**
     * The view must be made focusable before requestFocus, because a view that is not focusable
     * cannot take focus.
     */
    public final void enableEditing() {
        this.editText.setEnabled(true);
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.setClickable(true);
        this.editText.requestFocus();
    }

    /**
     * Reverses enableEditing and drops focus, so touches stop going to the text field.
     */
    public final void disableEditing() {
        this.editText.setEnabled(false);
        this.editText.setFocusable(false);
        this.editText.setClickable(false);
        this.editText.clearFocus();
    }

    /**
     * Overrides draw rather than onDraw, so the background is painted before super.draw draws the
     * children. While getLockDrawing is true, nothing at all is drawn, including the text.
     */
    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (getLockDrawing()) {
            return;
        }

        if (this.backgroundEnabled) {
            // setColor takes the alpha from bgColor, then setAlpha replaces it, so opacity
            // overrides the color's own alpha instead of multiplying it. For example, opacity 0.8
            // gives alpha 204, and bgColor 0 always gives alpha 0.
            this.paint.setColor(this.bgColor);
            if (this.bgColor == 0) {
                this.paint.setAlpha(0);
            } else {
                this.paint.setAlpha((int) (this.backgroundOpacity * ((float) 255)));
            }

            // The renderer receives the full view size and the paint prepared above.
            if (this.backgroundRenderer != null) {
                BackgroundRenderer renderer = this.backgroundRenderer;
                if (renderer != null) {
                    renderer.draw(canvas, getWidth(), getHeight(), this.paint);
                }
            } else {
                // Without a renderer, the background is a rounded rectangle over the whole view,
                // using backgroundRadius for both corner axes.
                this.backgroundRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
                canvas.drawRoundRect(this.backgroundRect, this.backgroundRadius, this.backgroundRadius, this.paint);
            }
        }
        super.draw(canvas);
    }

    public final boolean getBackgroundEnabled() {
        return this.backgroundEnabled;
    }

    public final float getBackgroundOpacity() {
        return this.backgroundOpacity;
    }

    public final float getBackgroundPaddingX() {
        return this.backgroundPaddingX;
    }

    public final float getBackgroundPaddingY() {
        return this.backgroundPaddingY;
    }

    public final float getBackgroundRadius() {
        return this.backgroundRadius;
    }

    public final BackgroundRenderer getBackgroundRenderer() {
        return this.backgroundRenderer;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    @NotNull
    public final StickerEditText getEditText() {
        return this.editText;
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final int getFontWeight() {
        return this.fontWeight;
    }

    public final float getGradientAngle() {
        return this.gradientAngle;
    }

    public final Integer getGradientEndColor() {
        return this.gradientEndColor;
    }

    public final Integer getGradientStartColor() {
        return this.gradientStartColor;
    }

    public final boolean getItalic() {
        return this.italic;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final float getLineSpacingExtra() {
        return this.lineSpacingExtra;
    }

    public final float getShadowBlur() {
        return this.shadowBlur;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final boolean getShadowEnabled() {
        return this.shadowEnabled;
    }

    public final float getShadowOffsetX() {
        return this.shadowOffsetX;
    }

    public final float getShadowOffsetY() {
        return this.shadowOffsetY;
    }

    public final float getShadowOpacity() {
        return this.shadowOpacity;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final boolean getStrokeEnabled() {
        return this.strokeEnabled;
    }

    public final float getStrokeOpacity() {
        return this.strokeOpacity;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Reads the live edit text content. textValue is written only by setTextValue, so after the
     * user types in the edit text the two values can differ.
     */
    @NotNull
    public final String getText() {
        return String.valueOf(this.editText.getText());
    }

    @NotNull
    public final String getTextAlign() {
        return this.textAlign;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextOpacity() {
        return this.textOpacity;
    }

    @NotNull
    public final String getTextValue() {
        return this.textValue;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final boolean getUnderline() {
        return this.underline;
    }

    /**
     * Mirrors horizontally by negating scaleX, so a second call restores the original. Reports a
     * TRANSFORM change.
     */
    @Override
    public void flip() {
        setScaleX(-getScaleX());
        StickerChangeListener stickerChangeListener = getOnStickerChangeListener();
        if (stickerChangeListener != null) {
            stickerChangeListener.onStickerChanged(this, StickerChangeListener.StickerChangeType.TRANSFORM);
        }
    }

    /**
     * updateTextBounds runs after every layout. Padding is recomputed only when the bounds
     * changed, because updatePadding reads the view size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateTextBounds();
        if (changed) {
            updatePadding();
        }
    }

    /**
     * The background setters only invalidate, since these values affect draw and not the measured
     * size.
     */
    public final void setBackgroundEnabled(boolean value) {
        this.backgroundEnabled = value;
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setBackgroundOpacity(float backgroundOpacity) {
        this.backgroundOpacity = backgroundOpacity;
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * applyBackgroundPadding sets only the X and Y padding, without the renderer insets that
     * updatePadding adds. setPadding on the edit text schedules its re-layout.
     */
    public final void setBackgroundPaddingX(float backgroundPaddingX) {
        this.backgroundPaddingX = backgroundPaddingX;
        applyBackgroundPadding();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setBackgroundPaddingY(float backgroundPaddingY) {
        this.backgroundPaddingY = backgroundPaddingY;
        applyBackgroundPadding();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setBackgroundRadius(float backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * updatePadding runs before requestLayout so the renderer's insets are part of the next
     * measure. With a null renderer, updatePadding does nothing and the previous padding stays.
     */
    public final void setBackgroundRenderer(BackgroundRenderer renderer) {
        this.backgroundRenderer = renderer;
        updatePadding();
        requestLayout();
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * The STYLE notification for this setter and the other typeface setters is sent from
     * applyTypeface.
     */
    public final void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        applyTypeface();
    }

    /**
     * The size is passed in pixels. Both the edit text and the sticker re-layout because the
     * text box changes size.
     */
    public final void setFontSize(float size) {
        this.fontSize = size;
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        this.editText.requestLayout();
        requestLayout();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setFontWeight(int weight) {
        this.fontWeight = weight;
        applyTypeface();
    }

    /**
     * The angle matters only while both gradient colors are set. Otherwise applyTextColor takes
     * the solid color branch.
     */
    public final void setGradientAngle(float gradientAngle) {
        this.gradientAngle = gradientAngle;
        applyTextColor();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setGradientEndColor(Integer num) {
        this.gradientEndColor = num;
        applyTextColor();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setGradientStartColor(Integer num) {
        this.gradientStartColor = num;
        applyTextColor();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setItalic(boolean value) {
        this.italic = value;
        applyTypeface();
    }

    /**
     * TextView letter spacing is given in ems, so the effect scales with the font size.
     */
    public final void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        this.editText.setLetterSpacing(this.letterSpacing);
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Adds f pixels between lines. The multiplier of 1 keeps the font's natural line height.
     */
    public final void setLineSpacingExtra(float lineSpacingExtra) {
        this.lineSpacingExtra = lineSpacingExtra;
        this.editText.setLineSpacing(lineSpacingExtra, 1.0f);
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Every shadow setter rebuilds the whole shadow layer from the fields through applyShadow.
     */
    public final void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setShadowOpacity(float shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
        applyShadow();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Stroke values are copied into the edit text, which draws the outline. Only invalidate is
     * called here, with no requestLayout.
     */
    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.editText.setStrokeColorValue(strokeColor);
        this.editText.invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setStrokeEnabled(boolean strokeEnabled) {
        this.strokeEnabled = strokeEnabled;
        this.editText.setStrokeEnabled(strokeEnabled);
        this.editText.invalidate();
        this.editText.requestLayout();
        requestLayout();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setStrokeOpacity(float strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
        this.editText.setStrokeOpacityValue(strokeOpacity);
        this.editText.invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * The measured size of the edit text includes strokeWidth, so a layout is requested here
     * along with the invalidate.
     */
    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.editText.setStrokeWidthValue(strokeWidth);
        this.editText.invalidate();
        this.editText.requestLayout();
        requestLayout();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Same effect as setTextValue, including the CONTENT notification.
     */
    public void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        setTextValue(text);
    }

    public final void setTextAlign(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.textAlign = value;
        applyTextAlign();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        applyTextColor();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    public final void setTextOpacity(float textOpacity) {
        this.textOpacity = textOpacity;
        applyTextColor();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Text over 20 characters lowers the minimum scale to 0.5, otherwise it is 1.0. For example,
     * 21 characters gives 0.5 and 20 gives 1.0. Reports CONTENT rather than STYLE.
     */
    public final void setTextValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.textValue = value;
        this.editText.setText(value);
        if (value.length() > 20) {
            setMinScale(0.5f);
        } else {
            setMinScale(1.0f);
        }
        this.editText.requestLayout();
        requestLayout();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.CONTENT);
        }
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        applyTypeface();
    }

    /**
     * Setting ORs bit 8 into the paint flags. Clearing ANDs with -9, which has every bit except 8,
     * so other flags are left unchanged.
     */
    public final void setUnderline(boolean value) {
        this.underline = value;
        if (value) {
            this.editText.setPaintFlags(this.editText.getPaintFlags() | 8);
        } else {
            this.editText.setPaintFlags(this.editText.getPaintFlags() & -9);
        }
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Works only when a renderer is set. It asks the renderer for insets at the current size, or
     * at 500 x 200 while either dimension is 0. Each side then gets background padding + inset +
     * 10. For example, paddingX 12.7 and left inset 8 give 12 + 8 + 10 = 30.
     */
    private final void updatePadding() {
        BackgroundRenderer renderer = this.backgroundRenderer;
        if (renderer != null) {
            int viewWidth = getWidth() > 0 ? getWidth() : 500;
            Rect pad = renderer.measurePadding((float) viewWidth, (float) (getHeight() > 0 ? getHeight() : 200));

            this.editText.setPadding(((int) this.backgroundPaddingX) + pad.left + 10, ((int) this.backgroundPaddingY) + pad.top + 10, ((int) this.backgroundPaddingX) + pad.right + 10, ((int) this.backgroundPaddingY) + pad.bottom + 10);
        }
    }

    /**
     * The gradient line runs through the box center, half the diagonal each way along
     * gradientAngle. For example, 300 x 400 at angle 0 gives a half-diagonal of 250, from (-100,
     * 200) to (400, 200).
     */
    private final void applyGradient(int startColor, int endColor) {
        int width = this.editText.getWidth();
        int height = this.editText.getHeight();
        // The listener removes itself before reapplying, so it runs once. The colors are read
        // again from the fields when it runs.
        if (((float) width) <= 0.0f || ((float) height) <= 0.0f) {
            // Not laid out yet: retry once the edit text has a size
            this.editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    TextSticker.this.getEditText().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextSticker.this.applyTextColor();
                }
            });
            return;
        }
        double angleRad = Math.toRadians((double) this.gradientAngle);
        float centerX = ((float) width) / 2.0f;
        float centerY = ((float) height) / 2.0f;
        float diagonal = ((float) Math.sqrt((double) ((((float) width) * ((float) width)) + (((float) height) * ((float) height))))) / 2.0f;
        float x0 = centerX - ((float) (diagonal * Math.cos(angleRad)));
        float y0 = centerY - ((float) (diagonal * Math.sin(angleRad)));
        TextView textView = this.editText;
        LinearGradient linearGradient = new LinearGradient((float) x0, (float) y0, (float) (centerX + ((float) (diagonal * Math.cos(angleRad)))), (float) (centerY + ((float) (diagonal * Math.sin(angleRad)))), startColor, endColor, Shader.TileMode.CLAMP);
        // The shader on the edit text paint colors the fill instead of the text color. onDraw's
        // outline pass removes it temporarily.
        textView.getPaint().setShader(linearGradient);
        this.editText.invalidate();
    }

    /**
     * Shadow alpha comes only from shadowOpacity, and the color's own alpha is dropped. For
     * example, 0.5 gives 127. When disabled, the layer is set to radius 0 with color 0.
     */
    private final void applyShadow() {
        if (this.shadowEnabled) {
            this.editText.setShadowLayer(this.shadowBlur, this.shadowOffsetX, this.shadowOffsetY, Color.argb((int) (this.shadowOpacity * ((float) 255)), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor)));
            return;
        }
        this.editText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }

    /**
     * Acts only when the edit text holds text, and then resets its vertical translation to 0.
     */
    private final void updateTextBounds() {
        CharSequence text = this.editText.getText();
        if (text != null && text.length() != 0) {
            Paint textPaint = this.editText.getPaint();
            String textString = String.valueOf(this.editText.getText());
            Rect bounds = new Rect();
            textPaint.getTextBounds(textString, 0, textString.length(), bounds);
            float ascent = textPaint.getFontMetrics().ascent;
            this.editText.setTranslationY(0.0f);
        }
    }

    /**
     * With a typeface set, API 28 and up derives a variant with fontWeight and italic, while older
     * APIs use the typeface as is. Without one, API 28 and up starts from fontFamily or the
     * default face, while older APIs pick bold at weight 700 or more, with style ITALIC when italic
     * and NORMAL otherwise. Any exception falls back to the default face with that style.
     */
    private final void applyTypeface() {
        boolean italic = this.italic;
        int style;
        if (italic) {
            style = Typeface.ITALIC;
        } else {
            style = Typeface.NORMAL;
        }
        try {
            Typeface typeface = this.typeface;
            if (typeface != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.editText.setTypeface(Typeface.create(typeface, this.fontWeight, italic));
                } else {
                    this.editText.setTypeface(typeface);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String family = this.fontFamily;
                Typeface baseTypeface = family != null ? Typeface.create(family, Typeface.NORMAL) : Typeface.DEFAULT;
                this.editText.setTypeface(Typeface.create(baseTypeface, this.fontWeight, this.italic));
            } else {
                Typeface baseTypeface = this.fontWeight >= 700 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                this.editText.setTypeface(Typeface.create(baseTypeface, style));
            }
        } catch (Exception e) {
            this.editText.setTypeface(Typeface.create(Typeface.DEFAULT, style));
        }
        // A typeface change alters glyph widths, so both views re-layout. This helper also sends
        // the STYLE notification for every setter that calls it.
        this.editText.requestLayout();
        requestLayout();
        invalidate();
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.STYLE);
        }
    }

    /**
     * Truncates to int and uses the same value on opposite sides. For example, 7.9 becomes 7 px.
     */
    private final void applyBackgroundPadding() {
        int paddingX = (int) this.backgroundPaddingX;
        int paddingY = (int) this.backgroundPaddingY;
        this.editText.setPadding(paddingX, paddingY, paddingX, paddingY);
    }

    /**
     * Static bridge called by the runnable posted in applyTextAlign.
     */
    private static final void runTextBoundsUpdate(TextSticker sticker) {
        sticker.updateTextBounds();
    }

    /**
     * Static bridge called by the deferred layout listener in applyGradient.
     */
    public static final void applyGradientTo(TextSticker textSticker, int startColor, int endColor) {
        textSticker.applyGradient(startColor, endColor);
    }

    /**
     * Lowercasing with Locale.ROOT keeps the match independent of the device locale, where casing
     * rules for some letters differ.
     */
    private final void applyTextAlign() {
        int gravity;
        String lowerCase = this.textAlign.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(lowerCase, "left")) {
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else if (Intrinsics.areEqual(lowerCase, "right")) {
            gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            gravity = Gravity.CENTER;
        }
        this.editText.setGravity(gravity);
        // The bounds update is posted to the view's message queue, so it runs after this call
        // returns and after the gravity change is queued.
        this.editText.post(new Runnable() {
            public final void run() {
                TextSticker.runTextBoundsUpdate(TextSticker.this);
            }
        });
    }

    /**
     * Multiplies the color's existing alpha rather than replacing it. For example, factor 0.5 on
     * alpha 255 gives 127, and on alpha 128 gives 64.
     */
    private static final int applyAlpha(float alpha, int color) {
        return Color.argb((int) (((float) Color.alpha(color)) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * When both gradient colors are set, it installs a shader built from the opacity-adjusted
     * colors. Otherwise it clears any shader and sets the solid color, so removing either gradient
     * color brings textColor back.
     */
    private final void applyTextColor() {
        float opacity = this.textOpacity;
        Integer startColor = this.gradientStartColor;
        Integer endColor = this.gradientEndColor;
        if (startColor != null && endColor != null) {
            applyGradient(applyAlpha(opacity, startColor.intValue()), applyAlpha(opacity, endColor.intValue()));
        } else {
            Paint textPaint = this.editText.getPaint();
            textPaint.setShader((Shader) null);
            this.editText.setTextColor(applyAlpha(opacity, this.textColor));
        }
    }

    /**
     * Uses the edit text's current size when it is laid out with no pending layout. Otherwise it
     * measures with specs of size 0 and mode 0 to get a size without constraints.
     */
    @Override
    @NotNull
    public RectF getTransformedRect(float scale) {
        float width;
        int measuredHeight;
        if (this.editText.getWidth() > 0 && this.editText.getHeight() > 0 && !this.editText.isLayoutRequested()) {
            width = (float) this.editText.getWidth();
            measuredHeight = this.editText.getHeight();
        } else {
            this.editText.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            width = (float) this.editText.getMeasuredWidth();
            measuredHeight = this.editText.getMeasuredHeight();
        }
        float height = (float) measuredHeight;
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        // The margin is at least 50. For example, font size 30 gives 50 and font size 80 gives 80.
        float margin = Math.max(this.fontSize, 50.0f);
        // Moves the box center to the origin, scales and rotates it there, then places it at
        // getX/getY plus half its size. The transform therefore turns about the box center.
        Matrix matrix = new Matrix();
        matrix.postTranslate(-cx, -cy);
        matrix.postScale(getScaleX(), getScaleY());
        matrix.postRotate(getRotation());
        matrix.postTranslate(getX() + cx, getY() + cy);
        // An extra uniform scale is applied only when it differs from 1 and is positive. A value
        // of 0 or below is ignored.
        if (!(scale == 1.0f) && scale > 0.0f) {
            matrix.postScale(scale, scale);
        }
        // Corners of the text box grown by the margin, mapped through the view transform
        float[] corners = {-margin, -margin, width + margin, -margin, width + margin, height + margin, -margin, height + margin};
        matrix.mapPoints(corners);
        // The result is the axis-aligned bounds of the four mapped corners. For example, a 100 x
        // 100 box at (0, 0) with margin 50 and no rotation gives -50 to 150 on both axes.
        float minX = Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6]));
        float maxX = Math.max(Math.max(corners[0], corners[2]), Math.max(corners[4], corners[6]));
        return new RectF(minX, Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7])), maxX, Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7])));
    }

    /** A text sticker with the default styling, as Companion.createSticker makes it. */
    @NotNull
    public static TextSticker create(@NotNull Context context, @NotNull String text) {
        return Companion.createSticker(context, text);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * setFontSize(50) pushes the size onto the edit text, as the constructor also does. Each
         * setter here also notifies the listener if one is already attached.
         */
        @NotNull
        public final TextSticker createSticker(@NotNull Context context, @NotNull String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(text, "text");
            TextSticker sticker = new TextSticker(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
            sticker.setText(text);
            sticker.setFontSize(50.0f);
            sticker.setTextColor(Color.WHITE);
            sticker.setStrokeEnabled(true);
            sticker.setBackgroundEnabled(true);
            sticker.setShadowEnabled(true);
            return sticker;
        }
    }
}
