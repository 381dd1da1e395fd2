/*
 * Draws a strike-through over a text view's content. After normal text drawing, it walks every
 * laid-out line and draws one segment across that line's glyph extent, using a paint whose color
 * and width come from resources.
 */
package com.dallavan.festivalsale.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.media.music.videomaker.slideshow.R;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Strike-through price label. Draws a horizontal line across each line of text, starting after
 * the View's left compound padding.
 */
public final class FestivalRawPriceView extends AppCompatTextView {

    @NotNull
    private final Paint linePaint;

    public FestivalRawPriceView(@NotNull Context context) {
        this(context, null);
    }

    public FestivalRawPriceView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FestivalRawPriceView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(context, R.color.festival_sale_raw_price_line));
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.festival_sale_raw_price_line_width));
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        CharSequence text = getText();
        // Nothing is drawn before a layout exists or when the text is empty, so an empty label
        // shows no stray stroke.
        if (text == null || text.length() == 0 || layout.getLineCount() == 0) {
            return;
        }
        // Offset between the view's baseline and the layout's first-line baseline; the strike is
        // drawn above each line's baseline at 35% of the font ascent.
        int textBaseline = getBaseline() - layout.getLineBaseline(0);
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // Layout coordinates start at the text area, so the compound left padding shifts them
            // into view coordinates; left and right follow each line's alignment, not the view
            // width.
            float lineLeft = getCompoundPaddingLeft() + layout.getLineLeft(i);
            float lineRight = getCompoundPaddingLeft() + layout.getLineRight(i);
            // Skips lines with no width, such as blank lines, which would give a zero-length or
            // reversed segment.
            if (lineRight <= lineLeft) continue;
            // ascent() is negative, so this lifts the stroke above the baseline; e.g. offset 20,
            // line baseline 40, ascent -30 gives y = 20 + 40 - 10.5 = 49.5.
            float y = textBaseline + layout.getLineBaseline(i) + getPaint().ascent() * 0.35f;
            canvas.drawLine(lineLeft, y, lineRight, y, linePaint);
        }
    }
}
