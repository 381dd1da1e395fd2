/*
 * Renders styled, wrapped text as a canvas overlay, with an optional rounded background, outline
 * and shadow. Setters that affect glyphs or wrapping call updateLayout, which reapplies every
 * paint attribute, builds a StaticLayout no wider than maxWidth, and recomputes bounds with
 * padding added. draw fills the background over the bounds, translates by the padding, then draws
 * an outline layout built on demand followed by the fill layout. The shadow, padding and corner
 * setters do not rebuild, so the paint's shadow and the bounds keep their old values until another
 * setter calls updateLayout.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextOverlay extends BaseOverlay {
   @NotNull
   private String text;
   private int textColor;
   private float textSize;
   @NotNull
   private Typeface typeface;
   @NotNull
   private TextOverlay.NullChecks alignment;
   private float shadowRadius;
   private float shadowDx;
   private float shadowDy;
   private int shadowColor;
   private float strokeWidth;
   private int strokeColor;
   private boolean underline;
   private boolean strikeThrough;
   private boolean allCaps;
   private float letterSpacing;
   private float lineSpacingExtra;
   private float lineSpacingMultiplier;
   private int backgroundColor;
   private float cornerRadius;
   private float paddingX;
   private float paddingY;
   /**
    * Wrap width handed to StaticLayout; setMaxWidth keeps it at 32 or more.
    */
   private int maxWidth;
   @NotNull
   private final TextPaint textPaint;
   @NotNull
   private final Paint backgroundPaint;
   /**
    * Reloaded from textPaint on each outlined draw, then switched to stroke style.
    */
   @NotNull
   private final TextPaint strokePaint;
   /**
    * Last layout built by updateLayout; draw does nothing while it is null.
    */
   @Nullable
   private StaticLayout layout;
   /**
    * Overlay size with its origin at 0,0 and padding added on both sides; rebuilt by updateLayout.
    */
   @NotNull
   private RectF bounds;

   // Default-arguments constructor: bit 2 of the mask selects the default text.
   public TextOverlay(String id, String text, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? "Text" : text);
   }

   @NotNull
   @Override
   public RectF getBounds() {
      // Returns a copy so that callers cannot change the stored bounds.
      return new RectF(this.bounds);
   }

   @NotNull
   public final String getText() {
      return this.text;
   }

   public final void setText(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.text = value;
      this.updateLayout();
   }

   public final int getTextColor() {
      return this.textColor;
   }

   public final void setTextColor(int value) {
      this.textColor = value;
      this.textPaint.setColor(value);
      this.updateLayout();
   }

   public final float getTextSize() {
      return this.textSize;
   }

   public final void setTextSize(float value) {
      this.textSize = value;
      this.textPaint.setTextSize(value);
      this.updateLayout();
   }

   @NotNull
   public final Typeface getTypeface() {
      return this.typeface;
   }

   public final void setTypeface(@NotNull Typeface value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.typeface = value;
      this.textPaint.setTypeface(value);
      this.updateLayout();
   }

   public final void setFont(@NotNull Typeface tf) {
      Intrinsics.checkNotNullParameter(tf, "tf");
      this.setTypeface(tf);
   }

   @NotNull
   public final TextOverlay.NullChecks getAlignment() {
      return this.alignment;
   }

   public final void setAlignment(@NotNull TextOverlay.NullChecks value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.alignment = value;
      this.updateLayout();
   }

   public final float getShadowRadius() {
      return this.shadowRadius;
   }

   /**
    * Only stored here; the paint's shadow layer changes at the next updateLayout.
    */
   public final void setShadowRadius(float value) {
      this.shadowRadius = value;
   }

   public final float getShadowDx() {
      return this.shadowDx;
   }

   public final void setShadowDx(float value) {
      this.shadowDx = value;
   }

   public final float getShadowDy() {
      return this.shadowDy;
   }

   public final void setShadowDy(float value) {
      this.shadowDy = value;
   }

   public final int getShadowColor() {
      return this.shadowColor;
   }

   public final void setShadowColor(int value) {
      this.shadowColor = value;
   }

   /**
    * Read at draw time, so a new width applies on the next draw without a relayout; a value of
    * zero or less turns the outline off.
    */
   public final void setStrokeWidth(float value) {
      this.strokeWidth = value;
   }

   public final float getStrokeWidth() {
      return this.strokeWidth;
   }

   public final int getStrokeColor() {
      return this.strokeColor;
   }

   public final void setStrokeColor(int value) {
      this.strokeColor = value;
   }

   public final boolean getUnderline() {
      return this.underline;
   }

   public final void setUnderline(boolean value) {
      this.underline = value;
      this.textPaint.setUnderlineText(value);
      this.updateLayout();
   }

   public final boolean getStrikeThrough() {
      return this.strikeThrough;
   }

   public final void setStrikeThrough(boolean value) {
      this.strikeThrough = value;
      this.textPaint.setStrikeThruText(value);
      this.updateLayout();
   }

   public final boolean getAllCaps() {
      return this.allCaps;
   }

   public final void setAllCaps(boolean value) {
      // The stored text keeps its case; uppercasing happens only when layouts are built.
      this.allCaps = value;
      this.updateLayout();
   }

   public final float getLetterSpacing() {
      return this.letterSpacing;
   }

   public final void setLetterSpacing(float value) {
      this.letterSpacing = value;
      this.textPaint.setLetterSpacing(value);
      this.updateLayout();
   }

   public final float getLineSpacingExtra() {
      return this.lineSpacingExtra;
   }

   public final void setLineSpacingExtra(float value) {
      this.lineSpacingExtra = value;
      this.updateLayout();
   }

   public final float getLineSpacingMultiplier() {
      return this.lineSpacingMultiplier;
   }

   public final void setLineSpacingMultiplier(float value) {
      this.lineSpacingMultiplier = value;
      this.updateLayout();
   }

   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   /**
    * A value of 0 makes draw skip the background.
    */
   public final void setBackgroundColor(int value) {
      this.backgroundColor = value;
   }

   public final float getCornerRadius() {
      return this.cornerRadius;
   }

   public final void setCornerRadius(float value) {
      this.cornerRadius = value;
   }

   public final float getPaddingX() {
      return this.paddingX;
   }

   /**
    * draw uses the new padding straight away, but bounds keep the old padding until updateLayout
    * runs.
    */
   public final void setPaddingX(float value) {
      this.paddingX = value;
   }

   public final float getPaddingY() {
      return this.paddingY;
   }

   public final void setPaddingY(float value) {
      this.paddingY = value;
   }

   public final int getMaxWidth() {
      return this.maxWidth;
   }

   public final void setMaxWidth(int value) {
      // Clamping keeps the wrap width positive; for example, 0 or -5 becomes 32.
      this.maxWidth = Math.max(32, value);
      this.updateLayout();
   }

   /**
    * Sets the color through its setter and the radius directly; neither causes a relayout.
    */
   public final void setBackground(int color, float radius) {
      this.setBackgroundColor(color);
      this.cornerRadius = radius;
   }

   private final void updateLayout() {
      // Copies every style field onto the paint, so the paint matches the stored state whichever
      // setter ran last.
      this.textPaint.setColor(this.textColor);
      this.textPaint.setTextSize(this.textSize);
      this.textPaint.setTypeface(this.typeface);
      this.textPaint.setUnderlineText(this.underline);
      this.textPaint.setStrikeThruText(this.strikeThrough);
      this.textPaint.setLetterSpacing(this.letterSpacing);
      // A shadow is applied only when the radius is positive; otherwise any earlier shadow is
      // cleared.
      if (this.shadowRadius > 0.0F) {
         this.textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
      } else {
         this.textPaint.clearShadowLayer();
      }

      String displayText = this.text;
      if (this.allCaps) {
         // Locale.ROOT keeps the uppercasing independent of the device locale.
         displayText = this.text.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(displayText, "toUpperCase(...)");
      }

      Layout.Alignment layoutAlignment;
      // ALIGN_NORMAL and ALIGN_OPPOSITE are relative to paragraph direction, so LEFT and RIGHT
      // swap sides for right-to-left text.
      switch (this.alignment) {
         case LEFT:
            layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            break;
         case CENTER:
            layoutAlignment = Layout.Alignment.ALIGN_CENTER;
            break;
         case RIGHT:
            layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // With font padding off, the height comes from the line metrics alone; each line adds
      // lineSpacingExtra pixels and is scaled by the multiplier.
      StaticLayout layout = StaticLayout.Builder.obtain(displayText, 0, displayText.length(), this.textPaint, this.maxWidth)
            .setAlignment(layoutAlignment)
            .setIncludePad(false)
            .setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier)
            .build();
      this.layout = layout;
      // Layout width is the wrap width passed in, not the text's width, so with the defaults of
      // 680 and paddingX 24 the bounds are 728 wide.
      float width = layout != null ? (float)layout.getWidth() : 1.0F;
      Layout it = this.layout;
      float height = it != null ? (float)it.getHeight() : 1.0F;
      this.bounds.set(0.0F, 0.0F, width + this.paddingX * 2.0F, height + this.paddingY * 2.0F);
   }

   @Override
   protected void draw(@NotNull Canvas canvas, @Nullable Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      StaticLayout textLayout = this.layout;
      if (textLayout == null) {
         return;
      }

      int background = this.backgroundColor;
      // A nonzero color fills a rounded rectangle across the whole bounds, padding included.
      if (background != 0) {
         this.backgroundPaint.setColor(background);
         RectF backgroundRect = new RectF(0.0F, 0.0F, this.bounds.width(), this.bounds.height());
         float radius = this.cornerRadius;
         canvas.drawRoundRect(backgroundRect, radius, radius, this.backgroundPaint);
      }

      // Saving before the translate lets restore remove the padding offset for whatever the caller
      // draws next.
      canvas.save();
      canvas.translate(this.paddingX, this.paddingY);
      if (this.strokeWidth > 0.0F) {
         // Copies all text attributes, shadow included, so the outline matches the fill glyphs,
         // then overrides the style, width and color. The outline is built on every draw and is
         // drawn first so that the fill lands on top.
         this.strokePaint.set(this.textPaint);
         this.strokePaint.setStyle(Paint.Style.STROKE);
         this.strokePaint.setStrokeWidth(this.strokeWidth);
         this.strokePaint.setColor(this.strokeColor);
         String displayText = this.text;
         if (this.allCaps) {
            displayText = this.text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(displayText, "toUpperCase(...)");
         }

         StaticLayout strokeLayout = StaticLayout.Builder.obtain(displayText, 0, displayText.length(), this.strokePaint, this.maxWidth)
               .setAlignment(textLayout.getAlignment())
               .setIncludePad(false)
               .setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier)
               .build();
         Intrinsics.checkNotNullExpressionValue(strokeLayout, "build(...)");
         strokeLayout.draw(canvas);
      }

      textLayout.draw(canvas);
      canvas.restore();
   }

   /**
    * Defaults are set before the paints are created, because the paints read textColor, textSize
    * and typeface. updateLayout then runs so that a layout and bounds exist before the first draw.
    * Flag 1 on each paint is Paint.ANTI_ALIAS_FLAG.
    */
   public TextOverlay(@NotNull String id, @NotNull String text) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(text, "text");
      super(id);
      this.text = text;
      this.textColor = -1;
      this.textSize = 64.0F;
      Typeface defaultTypeface = Typeface.DEFAULT_BOLD;
      Intrinsics.checkNotNullExpressionValue(defaultTypeface, "DEFAULT_BOLD");
      this.typeface = defaultTypeface;
      this.alignment = TextOverlay.NullChecks.CENTER;
      this.lineSpacingMultiplier = 1.0F;
      this.cornerRadius = 18.0F;
      this.paddingX = 24.0F;
      this.paddingY = 16.0F;
      this.shadowColor = -16777216;
      this.strokeColor = -16777216;
      this.maxWidth = 680;
      TextPaint fillPaint = new TextPaint(1);
      fillPaint.setColor(this.textColor);
      fillPaint.setTextSize(this.textSize);
      fillPaint.setTypeface(this.typeface);
      this.textPaint = fillPaint;
      this.backgroundPaint = new Paint(1);
      TextPaint outlinePaint = new TextPaint(1);
      outlinePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint = outlinePaint;
      // Temporary 1x1 bounds, which updateLayout immediately resizes.
      this.bounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
      this.updateLayout();
   }

   // Default-arguments variant: bit 2 of the mask keeps the current corner radius.
   public static void setBackground$default(TextOverlay overlay, int color, float radius, int mask, Object marker) {
      overlay.setBackground(color, (mask & 2) != 0 ? overlay.cornerRadius : radius);
   }

   /**
    * Alignment choices that updateLayout maps onto Layout.Alignment; any other value throws
    * NoWhenBranchMatchedException there.
    */
   public enum NullChecks {
      LEFT,
      CENTER,
      RIGHT;

      private static final EnumEntries<NullChecks> $ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<NullChecks> getEntries() {
         return $ENTRIES;
      }
   }
}
