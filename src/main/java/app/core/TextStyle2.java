package app.core;

import android.graphics.PointF;

@Abstract(Abstract.ApiScopeType.LIBRARY)
public class TextStyle2 {
    @Nullable4
    public PointF endOffset;
    @IntFlag
    public int color;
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

    public TextStyle2(String str, String str2, float f, Alignment alignment, int i, float f2, float f3, @IntFlag int i2, @IntFlag int i3, float f4, boolean z, PointF pointF, PointF pointF2) {
        init(str, str2, f, alignment, i, f2, f3, i2, i3, f4, z, pointF, pointF2);
    }

    public TextStyle2() {
    }

    @Override
    public int hashCode() {
        int i = ((int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.size) * 31
                + this.alignment.ordinal()) * 31 + this.tracking;
        long l = Float.floatToRawIntBits(this.lineHeight);
        return (i * 31 + (int) (l ^ l >>> 32)) * 31 + this.color;
    }

    public void init(String str, String str2, float f, Alignment alignment, int i, float f2, float f3, @IntFlag int i2, @IntFlag int i3, float f4, boolean z, PointF pointF, PointF pointF2) {
        this.text = str;
        this.fontName = str2;
        this.size = f;
        this.alignment = alignment;
        this.tracking = i;
        this.lineHeight = f2;
        this.baselineShift = f3;
        this.color = i2;
        this.strokeColor = i3;
        this.spacing = f4;
        this.strokeOverFill = z;
        this.boxPosition = pointF;
        this.endOffset = pointF2;
    }

    public enum Alignment {
        LEFT_ALIGN,

        RIGHT_ALIGN,

        CENTER
    }
}
