/*
 * Mutable holder for one text style: content, font, size, alignment, spacing values, fill and
 * stroke colors and optional box geometry. Fields are public and can be set directly, through the
 * full constructor, or through init. init lets an instance made with the no-argument constructor
 * be filled or refilled later.
 */
package app.core;

import android.graphics.PointF;

@Abstract(Abstract.ApiScopeType.LIBRARY)
public class TextStyle2 {
    @Nullable4
    public PointF endOffset;
    @IntFlag
    public int color;
    /**
     * Its ordinal feeds hashCode, so reordering the enum constants changes the hash of every
     * style.
     */
    public Alignment alignment;
    public int tracking;
    @Nullable4
    public PointF boxPosition;
    public String fontName;
    public boolean strokeOverFill;
    public float lineHeight;
    public float size;
    public float spacing;
    @IntFlag
    public int strokeColor;
    public String text;
    public float baselineShift;

    public TextStyle2(String text, String fontName, float size, Alignment alignment, int tracking, float lineHeight, float baselineShift, @IntFlag int color, @IntFlag int strokeColor, float spacing, boolean strokeOverFill, PointF boxPosition, PointF endOffset) {
        init(text, fontName, size, alignment, tracking, lineHeight, baselineShift, color, strokeColor, spacing, strokeOverFill, boxPosition, endOffset);
    }

    public TextStyle2() {
    }

    /**
     * Combines text, fontName, size, alignment, tracking, lineHeight and color only;
     * baselineShift, strokeColor, spacing, strokeOverFill and the two points do not affect the
     * hash. text, fontName and alignment must be set first, or this throws NullPointerException,
     * as it does right after the no-argument constructor.
     */
    @Override
    public int hashCode() {
        // The float size is added before the int cast, so its fraction is dropped: if text and
        // font contribute 100 after the multiply and size is 12.5, this yields 112 before the next
        // multiply.
        int i = ((int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.size) * 31
                + this.alignment.ordinal()) * 31 + this.tracking;
        // For a non-negative lineHeight the sign-extended long has a zero high half, so the XOR
        // leaves its raw bits unchanged.
        long l = Float.floatToRawIntBits(this.lineHeight);
        return (i * 31 + (int) (l ^ l >>> 32)) * 31 + this.color;
    }

    public void init(String text, String fontName, float size, Alignment alignment, int tracking, float lineHeight, float baselineShift, @IntFlag int color, @IntFlag int strokeColor, float spacing, boolean strokeOverFill, PointF boxPosition, PointF endOffset) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.alignment = alignment;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.spacing = spacing;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.endOffset = endOffset;
    }

    public enum Alignment {
        LEFT_ALIGN,

        RIGHT_ALIGN,

        CENTER
    }
}
