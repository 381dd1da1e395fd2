/*
 * Moves, copies and reads files and holds a fixed list of transition shader file names. moveFile
 * checks that the source exists and then hands off to renameFile, which creates the destination's
 * parent directories and renames the file. copyFile streams bytes to the destination and can
 * delete the source once the copy succeeds. The move and copy paths report failure as a false
 * result and log it through DebugLog instead of throwing, while readAssetText lets IOException
 * reach the caller. The shader list is built once in the static initializer and is the only state
 * shared between calls.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nFileUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileUtils.kt\ncom/example/app/core/dwrenderer/utils/FileUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n1#2:188\n*E\n"})
public final class TransitionFileUtils {

    // Shared instance through which the static moveFile reaches the private renameFile.
    @NotNull
    public static final TransitionFileUtils INSTANCE = new TransitionFileUtils();

    // Filled once by the static initializer, so every call to getTransitionShaders returns this
    // same list object.
    @NotNull
    private static final List<String> transitionShaders;

    private TransitionFileUtils() {
    }

    // Returns false without touching dstFile when src names no existing file; otherwise the result
    // is whatever renameFile reports.
    @JvmStatic
    public static final boolean moveFile(@NotNull String src, @NotNull File dstFile) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dstFile, "dstFile");
        File file = new File(src);
        if (file.exists()) {
            return INSTANCE.renameFile(file, dstFile);
        }
        return false;
    }

    // True only when renameTo succeeds; an exception thrown along the way is logged and turns into
    // false.
    private final boolean renameFile(File oriFile, File dstFile) {
        boolean isSuccess = false;
        try {
            if (!oriFile.exists()) {
                return false;
            }
            File dstParent = dstFile.getParentFile();
            // A destination given as a bare relative name such as "out.glsl" has no parent, so the
            // method returns false before attempting any rename.
            if (dstParent == null) {
                return false;
            }
            // The parent directories are created first so that renameTo has a directory to place
            // the file in.
            if (!dstParent.exists()) {
                dstParent.mkdirs();
            }
            // renameTo reports many failures by returning false rather than throwing, so this
            // value is both logged and returned.
            boolean renamed = oriFile.renameTo(dstFile);
            DebugLog.traceWithCaller("oriFile " + oriFile.getAbsolutePath());
            DebugLog.traceWithCaller("dstFile " + dstFile.getAbsolutePath());
            DebugLog.traceWithCaller("isSuccess " + renamed);
            isSuccess = renamed;
        } catch (Exception e) {
            DebugLog.traceWithCaller("isSuccess " + e.getMessage());
            e.printStackTrace();
        }
        return isSuccess;
    }

    @JvmStatic
    public static final boolean copyFile(@NotNull String src, @NotNull String dst, boolean isDeleteOldPath) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dst, "dst");
        boolean result = false;
        try {
            File sourceFile = new File(src);
            // FileUtils.copy exists only from API 29, so older devices copy with Kotlin's copyTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                InputStream input = new FileInputStream(sourceFile);
                // Opening a FileOutputStream truncates an existing dst, so any earlier contents
                // are replaced rather than appended to.
                OutputStream output = new FileOutputStream(dst);
                FileUtils.copy(input, output);
                input.close();
                output.flush();
                output.close();
                // The delete is reached only after the streams are closed, so the source is never
                // removed when the copy threw.
                if (isDeleteOldPath) {
                    sourceFile.delete();
                }
                result = true;
            } else {
                // copyTo throws on failure, so reaching the next line means the copy finished.
                FilesKt.copyTo(sourceFile, new File(dst), true, 8192);
                result = true;
                // Only remove the source once it has actually been copied
                if (isDeleteOldPath) {
                    sourceFile.delete();
                }
            }
        } catch (Exception e) {
            // To print out the exception that could have occurred
            e.printStackTrace();
            DebugLog.traceWithCaller("excep " + e.getMessage() + " ");
            result = false;
        }
        return result;
    }

    public static /* synthetic */ boolean copyFile$default(String src, String dst, boolean isDeleteOldPath, int mask, Object marker) {
        // Bit 4 of the mask marks the third argument as omitted: mask 4 sets isDeleteOldPath to
        // false and keeps the source, and mask 0 keeps the value the caller passed.
        if ((mask & 4) != 0) {
            isDeleteOldPath = false;
        }
        return copyFile(src, dst, isDeleteOldPath);
    }

    @NotNull
    public final String readAssetText(@NotNull Context context, @NotNull String assetFileName) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetFileName, "assetFileName");
        InputStream inputStream = context.getAssets().open(assetFileName);
        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
        String readText;
        try {
            readText = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        // Success path: the reader is closed with no pending exception, and the text read before
        // closing is returned.
        CloseableKt.closeFinally(reader, null);
        return readText;
    }

    @NotNull
    public final List<String> getTransitionShaders() {
        return transitionShaders;
    }

    static {
        // Each entry is a file name ending in ".glsl"; the list built by listOf is read-only
        // through the List interface.
        List<String> listOf = CollectionsKt.listOf(new String[]{"angular.glsl", "BookFlip.glsl", "Bounce.glsl", "BowTieHorizontal.glsl", "BowTieVertical.glsl", "BowTieWithParameter.glsl", "burn.glsl", "ButterflyWaveScrawler.glsl", "cannabisleaf.glsl", "circle.glsl", "CircleCrop.glsl", "circleopen.glsl", "colorphase.glsl", "ColourDistance.glsl", "coord-from-in.glsl", "CrazyParametricFun.glsl", "crosshatch.glsl", "crosswarp.glsl", "CrossZoom.glsl", "cube.glsl", "directional-easing.glsl", "Directional.glsl", "DirectionalScaled.glsl", "directionalwarp.glsl", "directionalwipe.glsl", "displacement.glsl", "dissolve.glsl", "DoomScreenTransition.glsl", "doorway.glsl", "Dreamy.glsl", "DreamyZoom.glsl", "EdgeTransition.glsl", "fade.glsl", "fadecolor.glsl", "fadegrayscale.glsl", "FilmBurn.glsl", "flyeye.glsl", "GlitchDisplace.glsl", "GlitchMemories.glsl", "GridFlip.glsl", "heart.glsl", "hexagonalize.glsl", "HorizontalClose.glsl", "HorizontalOpen.glsl", "InvertedPageCurl.glsl", "kaleidoscope.glsl", "LeftRight.glsl", "LinearBlur.glsl", "luma.glsl", "luminance_melt.glsl", "morph.glsl", "Mosaic.glsl", "mosaic_transition.glsl", "multiply_blend.glsl", "Overexposure.glsl", "perlin.glsl", "pinwheel.glsl", "pixelize.glsl", "polar_function.glsl", "PolkaDotsCurtain.glsl", "powerKaleido.glsl", "Radial.glsl", "randomNoisex.glsl", "randomsquares.glsl", "Rectangle.glsl", "RectangleCrop.glsl", "ripple.glsl", "Rolls.glsl", "RotateScaleVanish.glsl", "rotateTransition.glsl", "rotate_scale_fade.glsl", "scale-in.glsl", "SimpleZoom.glsl", "SimpleZoomOut.glsl", "Slides.glsl", "squareswire.glsl", "squeeze.glsl", "StaticFade.glsl", "static_wipe.glsl", "StereoViewer.glsl", "swap.glsl", "Swirl.glsl", "tangentMotionBlur.glsl", "TopBottom.glsl", "TVStatic.glsl", "undulatingBurnOut.glsl", "VerticalClose.glsl", "VerticalOpen.glsl", "WaterDrop.glsl", "wind.glsl", "windowblinds.glsl", "windowslice.glsl", "wipeDown.glsl", "wipeLeft.glsl", "wipeRight.glsl", "wipeUp.glsl", "x_axis_translation.glsl", "ZoomInCircles.glsl", "ZoomLeftWipe.glsl", "ZoomRigthWipe.glsl"});
        transitionShaders = listOf;
    }
}
