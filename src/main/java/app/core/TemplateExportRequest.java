/*
 * Describes one template video export: the document snapshot, output path, quality, frame rate and
 * bitrate, all held in final fields. The constructor checks every value, and both copy paths go
 * through copyWith, so each copy is checked again. buildExportJob derives the output size from the
 * snapshot's descriptor size and the quality, and getRenderFrame returns a function that draws
 * this snapshot on a given renderer at a given time.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import com.soltara.wtemplate.runtime.TemplateRenderer;

@SourceDebugExtension("SMAP\nTemplateExportContract.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateExportContract.kt\ncom/soltara/wtemplate/export/TemplateExportRequest\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,146:1\n1#2:147\n*E\n")
public final class TemplateExportRequest {

    @NotNull
    private final TemplateDocument snapshot;

    @NotNull
    private final String outputPath;

    @NotNull
    private final ExportQuality quality;

    private final int fps;

    private final int bitrateBitsPerSecond;

    /**
     * Fields are assigned before the checks, which reject a blank path, a snapshot whose output
     * duration is not positive, an fps outside 1..120 (0 and 121 both fail) and a bitrate that is
     * not positive.
     */
    public TemplateExportRequest(@NotNull TemplateDocument snapshot, @NotNull String outputPath, @NotNull ExportQuality quality, int fps, int bitrateBitsPerSecond) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.snapshot = snapshot;
        this.outputPath = outputPath;
        this.quality = quality;
        this.fps = fps;
        this.bitrateBitsPerSecond = bitrateBitsPerSecond;
        if (kotlin.text.StringsKt.isBlank(outputPath)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (snapshot.getOutputDurationUs() <= 0) {
            throw new IllegalArgumentException("Cannot export a zero-duration template");
        }
        if (1 > fps || fps >= 121) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (bitrateBitsPerSecond <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Mask bit 4 replaces quality with P720 and bit 8 replaces fps with 30; for mask 12 both
     * defaults apply, while snapshot, path and bitrate always come from the arguments.
     */
    public TemplateExportRequest(TemplateDocument templateDocument, String outputPath, ExportQuality exportQuality, int fps, int bitrateBitsPerSecond, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(templateDocument, outputPath, (mask & 4) != 0 ? ExportQuality.P720 : exportQuality, (mask & 8) != 0 ? 30 : fps, bitrateBitsPerSecond);
    }

    /**
     * Each set mask bit takes that field from the existing request: 1 snapshot, 2 outputPath, 4
     * quality, 8 fps, 16 bitrate; mask 31 yields an equal copy.
     */
    public static TemplateExportRequest copy$default(TemplateExportRequest templateExportRequest, TemplateDocument templateDocument, String outputPath, ExportQuality exportQuality, int fps, int bitrateBitsPerSecond, int mask, Object marker) {
        if ((mask & 1) != 0) {
            templateDocument = templateExportRequest.snapshot;
        }
        if ((mask & 2) != 0) {
            outputPath = templateExportRequest.outputPath;
        }
        if ((mask & 4) != 0) {
            exportQuality = templateExportRequest.quality;
        }
        if ((mask & 8) != 0) {
            fps = templateExportRequest.fps;
        }
        if ((mask & 16) != 0) {
            bitrateBitsPerSecond = templateExportRequest.bitrateBitsPerSecond;
        }
        return templateExportRequest.copyWith(templateDocument, outputPath, exportQuality, fps, bitrateBitsPerSecond);
    }

    @NotNull
    public final String outputPathText() {
        return this.outputPath;
    }

    public final int bitrateValue() {
        return this.bitrateBitsPerSecond;
    }

    @NotNull
    public final TemplateDocument snapshotValue() {
        return this.snapshot;
    }

    /**
     * Returns the output path, the same value as outputPathText.
     */
    @NotNull
    public final String component2() {
        return this.outputPath;
    }

    @NotNull
    public final TemplateExportRequest copyWith(@NotNull TemplateDocument snapshot, @NotNull String outputPath, @NotNull ExportQuality quality, int fps, int bitrate) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(quality, "quality");
        return new TemplateExportRequest(snapshot, outputPath, quality, fps, bitrate);
    }

    @NotNull
    public final Canvas2 buildExportJob() {
        return TemplateResolutionPolicy.INSTANCE.fitSize(this.snapshot.getDescriptor().getSize(), this.quality);
    }

    /**
     * Draws the snapshot at a time (µs) with a renderer on its GL thread, as the MediaCodec video
     * producer does for each frame; true when the frame reached the renderer's surface.
     */
    @NotNull
    public final Function2<TemplateRenderer, Long, Boolean> getRenderFrame() {
        return (renderer, timeUs) -> {
            // The document is set on every call, so a renderer that was showing something else
            // draws this snapshot before the frame at timeUs.
            renderer.setDocument(this.snapshot, true);
            return renderer.renderFrame(timeUs);
        };
    }

    @NotNull
    public final ExportQuality qualityValue() {
        return this.quality;
    }

    /**
     * All five fields must match; quality is compared by identity.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateExportRequest)) {
            return false;
        }
        TemplateExportRequest templateExportRequest = (TemplateExportRequest) obj;
        if (!Intrinsics.areEqual(this.snapshot, templateExportRequest.snapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, templateExportRequest.outputPath)) {
            return false;
        }
        if (this.quality != templateExportRequest.quality) {
            return false;
        }
        if (this.fps != templateExportRequest.fps) {
            return false;
        }
        return this.bitrateBitsPerSecond == templateExportRequest.bitrateBitsPerSecond;
    }

    public final int getBitrateBitsPerSecond() {
        return this.bitrateBitsPerSecond;
    }

    public final int getFps() {
        return this.fps;
    }

    /**
     * Same fps as getFps.
     */
    public final int fpsValue() {
        return this.fps;
    }

    @NotNull
    public final TemplateDocument getSnapshot() {
        return this.snapshot;
    }

    /**
     * Combines the same five fields as equals, in the same order, with multiplier 31, so equal
     * requests hash alike.
     */
    public int hashCode() {
        return (((((((this.snapshot.hashCode() * 31) + this.outputPath.hashCode()) * 31) + this.quality.hashCode()) * 31) + this.fps) * 31) + this.bitrateBitsPerSecond;
    }

    @Override
    @NotNull
    public String toString() {
        TemplateDocument templateDocument = this.snapshot;
        String outputPath = this.outputPath;
        ExportQuality exportQuality = this.quality;
        int fps = this.fps;
        int bitrateBitsPerSecond = this.bitrateBitsPerSecond;
        // Lists every field in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("TemplateExportRequest(snapshot=");
        sb.append(templateDocument);
        sb.append(", outputPath=");
        sb.append(outputPath);
        sb.append(", quality=");
        sb.append(exportQuality);
        sb.append(", fps=");
        sb.append(fps);
        sb.append(", bitrateBitsPerSecond=");
        sb.append(bitrateBitsPerSecond);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Same value as qualityValue, the quality fixed at construction.
     */
    @NotNull
    public final ExportQuality getQuality() {
        return this.quality;
    }
}
