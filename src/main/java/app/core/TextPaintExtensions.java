/*
 * Static helper that creates a PrecomputedText.Params builder from a TextPaint; that platform
 * builder needs API level 28.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextPaintExtensions {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
