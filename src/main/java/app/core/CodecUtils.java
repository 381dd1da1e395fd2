/*
 * Builds a video encoder MediaFormat for a requested codec type, bitrate and output size, and
 * checks it against the device's codec list. selectFormat tries the requested type first, unless
 * it is AUTO, then a fixed fallback order, and finally returns an AVC format without checking it.
 * findSupportedFormat accepts a type only if some encoder takes the given size or the size with
 * width and height swapped. Every candidate comes from createFormat, so all results share the same
 * frame rate, key-frame interval and surface input.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Size;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nCodecUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CodecUtils.kt\ncom/alroren/xslide/core/dwrenderer/utils/CodecUtils/CodecUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,106:1\n1863#2,2:107\n*S KotlinDebug\n*F\n+ 1 CodecUtils.kt\ncom/alroren/xslide/core/dwrenderer/utils/CodecUtils/CodecUtils\n*L\n61#1:107,2\n*E\n"})
public final class CodecUtils {
    @NotNull
    public static final CodecUtils INSTANCE = new CodecUtils();

    private CodecUtils() {
    }

    @JvmStatic
    @Nullable
    public static final MediaFormat findSupportedFormat(@NotNull AspectMode format, int i, @NotNull Size size) {
        Intrinsics.checkNotNullParameter(format, "formatMimeType");
        Intrinsics.checkNotNullParameter(size, "outputResolution");
        // 0 is MediaCodecList.REGULAR_CODECS, so only codecs meant for regular use are searched.
        MediaCodecList mediaCodecList = new MediaCodecList(0);
        CodecUtils codecUtils = INSTANCE;
        String format2 = format.getFormat();
        Intrinsics.checkNotNullExpressionValue(format2, "getFormat(...)");
        MediaFormat createFormat = codecUtils.createFormat(format2, i, size);
        // findEncoderForFormat returns an encoder name, or null when none accepts this format.
        if (mediaCodecList.findEncoderForFormat(createFormat) != null) {
            return createFormat;
        }
        String format3 = format.getFormat();
        Intrinsics.checkNotNullExpressionValue(format3, "getFormat(...)");
        // Retry in the other orientation: a 1920x1080 request that fails is tried again as
        // 1080x1920, because an encoder's size limits can differ by orientation.
        MediaFormat createFormat2 = codecUtils.createFormat(format3, i, new Size(size.getHeight(), size.getWidth()));
        if (mediaCodecList.findEncoderForFormat(createFormat2) != null) {
            return createFormat2;
        }
        return null;
    }

    // The MIME string comes from the caller and the bitrate is passed through unchanged, so a zero
    // or negative bitrate is not rejected here.
    private final MediaFormat createFormat(String str, int i, Size size) {
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat(str, size.getWidth(), size.getHeight());
        Intrinsics.checkNotNullExpressionValue(createVideoFormat, "createVideoFormat(...)");
        createVideoFormat.setInteger("bitrate", i);
        // Fixed at 30 fps; with an i-frame interval of 1 second, a key frame comes about every 30
        // frames.
        createVideoFormat.setInteger("frame-rate", 30);
        createVideoFormat.setInteger("i-frame-interval", 1);
        // Surface color format means the encoder takes its input from a Surface rather than from
        // byte buffers.
        createVideoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return createVideoFormat;
    }

    @JvmStatic
    @NotNull
    public static final MediaFormat selectFormat(@NotNull AspectMode mimeType, int i, @NotNull Size outputResolution) {
        MediaFormat findSupportedFormat;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(outputResolution, "outputResolution");
        // A non-AUTO type that finds no encoder falls through to the fallback loop.
        if (mimeType != AspectMode.AUTO && (findSupportedFormat = findSupportedFormat(mimeType, i, outputResolution)) != null) {
            return findSupportedFormat;
        }
        // Fallback order is AVC, HEVC, MPEG4, H263, and the first type that any encoder supports
        // wins.
        Iterator it = CollectionsKt.listOf((Object[]) new AspectMode[]{AspectMode.AVC, AspectMode.HEVC, AspectMode.MPEG4, AspectMode.H263}).iterator();
        while (it.hasNext()) {
            MediaFormat findSupportedFormat2 = findSupportedFormat((AspectMode) it.next(), i, outputResolution);
            if (findSupportedFormat2 != null) {
                return findSupportedFormat2;
            }
        }
        // Last resort: the AVC format is returned without an encoder check, so the caller may get
        // a format no device encoder accepts.
        CodecUtils codecUtils = INSTANCE;
        String format = AspectMode.AVC.getFormat();
        Intrinsics.checkNotNullExpressionValue(format, "getFormat(...)");
        return codecUtils.createFormat(format, i, outputResolution);
    }
}
