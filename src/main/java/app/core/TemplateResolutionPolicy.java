package app.core;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

@SourceDebugExtension({"SMAP\nTemplatePolicies.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplatePolicies.kt\ncom/soltara/wtemplate/core/TemplateResolutionPolicy\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,60:1\n1#2:61\n*E\n"})
public final class TemplateResolutionPolicy {

    @NotNull
    public static final TemplateResolutionPolicy INSTANCE = new TemplateResolutionPolicy();

    private TemplateResolutionPolicy() {
    }

    private final int roundToEven(int value) {
        int aligned = RangesKt.coerceAtLeast(value, 2);
        // An odd result is lowered by one, so the returned value is always even.
        return aligned % 2 != 0 ? aligned - 1 : aligned;
    }

    @NotNull
    public final Canvas2 fitSize(@NotNull Canvas2 canvas, @NotNull ExportQuality quality) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(quality, "quality");
        boolean widthAtLeastHeight = canvas.getWidth() >= canvas.getHeight();
        float shortSide = Math.min(canvas.getHeight(), canvas.getWidth());
        float longSide = Math.max(canvas.getHeight(), canvas.getWidth());
        // Keeps the aspect ratio. For example, canvas 1000x2000 and quality 720x1280 give scale
        // min(0.72, 0.64) = 0.64, so short 640 and long 1280. Width is less than height, so the
        // result is 640x1280.
        float scale = Math.min(quality.getWidth() / shortSide, quality.getHeight() / longSide);
        int scaledShort = roundToEven(MathKt.roundToInt(shortSide * scale));
        int scaledLong = roundToEven(MathKt.roundToInt(longSide * scale));
        return widthAtLeastHeight ? new Canvas2(scaledLong, scaledShort) : new Canvas2(scaledShort, scaledLong);
    }

    /**
     * Video bitrate for an export of this size and frame rate, at 0.1 bit per pixel and frame:
     * 1280x720 at 30 fps gives 2764 kbps.
     */
    public final int bitrateKbps(@NotNull Canvas2 size, int fps) {
        Intrinsics.checkNotNullParameter(size, "size");
        return (int) ((long) size.getWidth() * size.getHeight() * fps / 10L / 1000L);
    }
}
