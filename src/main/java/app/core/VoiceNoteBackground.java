/*
 * Draws a sticker background: a filled rounded rectangle with corner radius half the height, a
 * stroked border, a solid triangle near the left edge, and a row of vertical bars whose heights
 * rise and fall in a sine arch. The caller's paint is used for the fill and the class's own paints
 * for the rest. Shapes are drawn in the order fill, border, triangle, bars, so later ones sit on
 * top. The fill color, stroke color and border width are settable, and the triangle and bars also
 * use the stroke color.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nVoiceNoteBackground.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceNoteBackground.kt\ncom/evtavel/core/pframe/sticker/background/VoiceNoteBackground\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,98:1\n1#2:99\n*E\n"})
public final class VoiceNoteBackground implements StickerBackground {
	@NotNull
	private final Paint barPaint;
	@NotNull
	private final Paint borderPaint;
	@NotNull
	private final Paint trianglePaint;
	private float strokeWidth = 6f;
	private int fillColor = Color.parseColor("#EFA8B8");
	private int strokeColor = Color.BLACK;

	public VoiceNoteBackground() {
		// Flag 1 is Paint.ANTI_ALIAS_FLAG, which all three paints use.
		Paint paint = new Paint(1);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setStrokeCap(Cap.ROUND);
		this.barPaint = paint;
		Paint paint1 = new Paint(1);
		paint1.setStyle(Style.FILL);
		this.trianglePaint = paint1;
		Paint paint2 = new Paint(1);
		paint2.setStyle(Style.STROKE);
		this.borderPaint = paint2;
	}

	private void drawBars(Canvas canvas, float width, float height) {
		this.barPaint.setColor(this.strokeColor);
		int numBars = 20;
		// Bars always use a width of 6; strokeWidth only affects the border.
		this.barPaint.setStrokeWidth(6f);
		float startX = width * 0.25f;
		float endX = width * 0.9f;
		float centerY = height / 2;
		float totalWidth = endX - startX;
		// Bars start at 25% of the width and are spaced over the span to 90%. For example, width
		// 400 gives a start of 100 and spacing 13, so the last bar sits at 347 and none is drawn
		// at 360.
		float spacing = totalWidth / numBars;
		for (int i = 0; i < numBars; i++) {
			float x = startX + i * spacing;
			// Bar height runs from 20% of the view height at the first bar up to 60% at the
			// middle. For example, height 100 gives 20 at i = 0 and 60 at i = 10.
			float barHeight = height * 0.2f + (float) Math.sin((float) i / numBars * Math.PI) * height * 0.4f;
			canvas.drawLine(x, centerY - barHeight / 2, x, centerY + barHeight / 2, this.barPaint);
		}
	}

	private void drawTriangle(Canvas canvas, float width, float height) {
		// The triangle is 40% of the height tall, vertically centered, and starts at 8% of the
		// width. Its depth factor of 0.866 is sin 60°, which makes it near equilateral and
		// pointing right.
		float size = height * 0.4f;
		float left = width * 0.08f;
		float top = (height - size) / 2;
		this.trianglePaint.setColor(this.strokeColor);
		Path path = new Path();
		path.moveTo(left, top);
		path.lineTo(left, top + size);
		path.lineTo(left + size * 0.866f, top + size / 2);
		path.close();
		canvas.drawPath(path, this.trianglePaint);
	}

	public int getFillColor() {
		return this.fillColor;
	}

	public int getStrokeColor() {
		return this.strokeColor;
	}

	public float getStrokeWidth() {
		return this.strokeWidth;
	}

	public void setFillColor(int i) {
		this.fillColor = i;
	}

	public void setStrokeColor(int i) {
		this.strokeColor = i;
	}

	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	@Override
	public void draw(@NotNull Canvas canvas, float width, float height, @NotNull Paint basePaint) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(basePaint, "basePaint");
		float radius = height / 2;
		basePaint.setColor(this.fillColor);
		basePaint.setStyle(Style.FILL);
		canvas.drawRoundRect(0f, 0f, width, height, radius, radius, basePaint);
		this.borderPaint.setColor(this.strokeColor);
		this.borderPaint.setStrokeWidth(this.strokeWidth);
		// Strokes are centered on their path, so insetting by half the stroke keeps the whole
		// border inside the bounds.
		float halfStroke = this.strokeWidth / 2;
		canvas.drawRoundRect(new RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke), radius, radius, this.borderPaint);
		drawTriangle(canvas, width, height);
		drawBars(canvas, width, height);
	}

	@Override
	@NotNull
	public Rect getPadding(float width, float height) {
		// Horizontal padding is 15% of the width, truncated; for example, width 400 gives 60.
		// Vertical padding is fixed at 20 whatever the height.
		int padding = (int) (width * 0.15f);
		return new Rect(padding, 20, padding, 20);
	}
}
