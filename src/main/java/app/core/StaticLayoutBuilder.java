package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.lang.reflect.Constructor;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
final class StaticLayoutBuilder {

   static final float DEFAULT_LINE_SPACING_MULTIPLIER = 1f;
   static final int DEFAULT_HYPHENATION_FREQUENCY = 1;

   private static final String EMPTY_STRING                        = "";
   private static final String RTL_LABEL                           = "RTL";
   static final         float  DEFAULT_LINE_SPACING_EXTRA          = 0;
   private static final String TEXT_DIRECTION_HEURISTIC_CLASS      = "android.text.TextDirectionHeuristic";
   private static final String TEXT_DIRECTION_HEURISTICS_CLASS     = "android.text.TextDirectionHeuristics";
   private              int    end;
   private              int    start;
   private              float  lineSpacingExtra;
   private              float  lineSpacingMultiplier;
   private              int    maxLines;
   private              int    hyphenationFrequency;
   @Nullable2
   private TextUtils.TruncateAt            ellipsize;
   private final int                            width;
   private final TextPaint                      paint;
   private       boolean                        isRtl;
   private       boolean                        includePad;
   @Nullable2
   private       StaticLayoutConfigurer         lineBreakConfig;
   private       Layout.Alignment               alignment;
   private       CharSequence                   text;
   private       static boolean                               reflectionInitialized;
   @Nullable2
   private static Constructor<StaticLayout>                   layoutConstructor;
   @Nullable2
   private static Object                                      textDirectionHeuristic;

   private StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
      this.text = text;
      this.paint = paint;
      this.width = width;
      this.start = 0;
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.lineSpacingExtra = DEFAULT_LINE_SPACING_EXTRA;
      this.lineSpacingMultiplier = DEFAULT_LINE_SPACING_MULTIPLIER;
      this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
      includePad = true;
      ellipsize = null;
   }

   private void initializeReflection() throws LayoutInitException {
      if (reflectionInitialized) {
         return;
      }

      try {
         textDirectionHeuristic = isRtl
               ? TextDirectionHeuristics.RTL
               : TextDirectionHeuristics.LTR;

         layoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, int.class, int.class, TextPaint.class, int.class, Layout.Alignment.class, TextDirectionHeuristic.class, float.class, float.class, boolean.class, TextUtils.TruncateAt.class, int.class, int.class);
         layoutConstructor.setAccessible(true);

         reflectionInitialized = true;
      } catch (Exception e) {
         throw new LayoutInitException(e);
      }
   }

   @NonNull2
   public static StaticLayoutBuilder obtain(@NonNull2 CharSequence text, @NonNull2 TextPaint paint, @IntRange(from = 0) int width) {
      return new StaticLayoutBuilder(text, paint, width);
   }

   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setLineSpacing(float spacingAdd, float spacingMulti) {
      this.lineSpacingExtra = spacingAdd;
      this.lineSpacingMultiplier = spacingMulti;
      return this;
   }

   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setIncludePad(boolean includePad) {
      this.includePad = includePad;
      return this;
   }

   /**
    * Sets a configurer that is applied to the platform builder right before the layout is built.
    *
    * @param breakParameters the configurer, or null for none
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setLineBreakConfig(@Nullable2 StaticLayoutConfigurer breakParameters) {
      this.lineBreakConfig = breakParameters;
      return this;
   }

   /**
    * Sets the end index of the range to be laid out.
    *
    * @param end the end index
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setEnd(@IntRange(from = 0) int end) {
      this.end = end;
      return this;
   }

   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setMaxLines(@IntRange(from = 0) int maxLines) {
      this.maxLines = maxLines;
      return this;
   }

   /**
    * Set the start index of the range to be laid out.
    *
    * @param start the start index
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setStart(@IntRange(from = 0) int start) {
      this.start = start;
      return this;
   }

   /**
    * Set the strategy for ellipsizing text that does not fit.
    *
    * @param ellipsize the ellipsize strategy
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setEllipsize(@Nullable2 TextUtils.TruncateAt ellipsize) {
      this.ellipsize = ellipsize;
      return this;
   }

   public StaticLayoutBuilder setIsRtl(boolean isRtl) {
      this.isRtl = isRtl;
      return this;
   }

   /**
    * Set the alignment for the text which is {@link Layout.Alignment#ALIGN_NORMAL} by default.
    *
    * @param alignment the alignment of the text
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setAlignment(@NonNull2 Layout.Alignment alignment) {
      this.alignment = alignment;
      return this;
   }

   public StaticLayout build() throws StaticLayoutBuilder.LayoutInitException {
      if (text == null) {
         text = EMPTY_STRING;
      }
      int textWidth = Math.max(0, width);
      CharSequence charSequence = text;

      // Ellipsize only when the layout is limited to a single line.
      if (maxLines == 1) {
         charSequence = TextUtils.ellipsize(text, paint, textWidth, ellipsize);
      }

      end = Math.min(charSequence.length(), end);

      if (isRtl && maxLines == 1) {
         alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(charSequence,
            start,
            end, paint, textWidth);
      layoutBuilder.setAlignment(alignment)
            .setIncludePad(includePad)
            .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      if (ellipsize != null) {
         layoutBuilder.setEllipsize(ellipsize);
      }
      layoutBuilder.setMaxLines(maxLines);
      if (lineSpacingExtra != DEFAULT_LINE_SPACING_EXTRA || lineSpacingMultiplier != DEFAULT_LINE_SPACING_MULTIPLIER) {
         layoutBuilder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
      }

      if (maxLines > 1) {
         layoutBuilder.setHyphenationFrequency(hyphenationFrequency);
      }
      if (lineBreakConfig != null) {
         lineBreakConfig.configure(layoutBuilder);
      }
      return layoutBuilder.build();
   }

   /**
    * Set the desired level of hyphenation of the text; it is applied only when more than one line
    * is allowed.
    *
    * @return the builder itself
    */
   @NonNull2
   @BuilderMethod
   public StaticLayoutBuilder setHyphenationFrequency(int hyphenationFrequency) {
      this.hyphenationFrequency = hyphenationFrequency;
      return this;
   }

   static class LayoutInitException extends Exception {
      LayoutInitException(Throwable cause) {
         super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
      }
   }
}
