/*
 * Decodes images from a content Uri into ARGB_8888 bitmaps and turns them upright by their EXIF
 * orientation, reached through the shared instance. decodeSampled first reads only the image
 * bounds, picks a power-of-two sample size from them, then decodes the pixels; decode reads the
 * full image in one pass. Both end in applyExifRotation, which opens the Uri once more, so the
 * content must be readable again on each open. Streams are closed in each path, and an error while
 * rotating falls back to the unrotated bitmap.
 */
package app.core;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.CloseableKt;

@SourceDebugExtension("SMAP\nBitmapUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BitmapUtils.kt\ncom/evtavel/core/pframe/utils/BitmapUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n1#2:82\n*E\n")
public final class BitmapUtils {

    /**
     * Single shared object, created once in the static initializer; the constructor is private.
     */
    @NotNull
    public static final BitmapUtils instance;

    /**
     * Doubles the sample size while both half-dimensions, divided by it, still reach the request,
     * so the decoded image stays at least reqWidth by reqHeight. Example: 4000x3000 with a
     * 1000x1000 request gives halves 2000 and 1500; at 1 both pass, at 2 1500/2 = 750 fails, so 2
     * is returned and the image decodes at 2000x1500. Images already within the request get 1.
     */
    private final int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightHalf = height / 2;
            int widthHalf = width / 2;
            while (heightHalf / sampleSize >= reqHeight && widthHalf / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Returns the bitmap unchanged when the Uri cannot be opened, the tag is missing, or reading,
     * rotating or closing throws.
     */
    private final Bitmap applyExifRotation(ContentResolver resolver, Uri uri, Bitmap bitmap) {
        InputStream stream;
        try {
            stream = resolver.openInputStream(uri);
        } catch (Throwable error) {
            stream = null;
        }
        if (stream == null) {
            return bitmap;
        }
        Bitmap rotated;
        try {
            // Only the three pure rotations are handled; mirrored or transposed values leave the
            // matrix at identity and the bitmap is returned as is.
            int orientation = new ExifInterface(stream).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270.0f);
                    break;
            }
            // No copy is made when no rotation applies.
            rotated = matrix.isIdentity() ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Throwable error) {
            try {
                CloseableKt.closeFinally(stream, error);
            } catch (Throwable closeError) {
                return bitmap;
            }
            return bitmap;
        }
        try {
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable error) {
            return bitmap;
        }
        return rotated != null ? rotated : bitmap;
    }

    @NotNull
    public final Bitmap decodeSampled(@NotNull ContentResolver resolver, @NotNull Uri uri, int reqWidth, int reqHeight) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // With inJustDecodeBounds only outWidth and outHeight are filled, so no pixel memory is
        // used on this first pass.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream inputStream = resolver.openInputStream(uri);
        if (inputStream != null) {
            try {
                BitmapFactory.decodeStream(inputStream, null, bounds);
            } catch (Throwable error) {
                CloseableKt.closeFinally(inputStream, error);
                throw error;
            }
            CloseableKt.closeFinally(inputStream, null);
        }
        Pair<Integer, Integer> dims = TuplesKt.to(bounds.outWidth, bounds.outHeight);
        int sampleSize = calculateSampleSize(dims.getFirst().intValue(), dims.getSecond().intValue(), reqWidth, reqHeight);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Guards the decoder against a sample size below 1.
        decodeOptions.inSampleSize = Math.max(1, sampleSize);
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream pixelStream = resolver.openInputStream(uri);
        // Throws when the provider returns no stream; a null decode result is rejected the same
        // way below.
        Intrinsics.checkNotNull(pixelStream);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(pixelStream, null, decodeOptions);
            Intrinsics.checkNotNull(bitmap);
        } catch (Throwable error) {
            CloseableKt.closeFinally(pixelStream, error);
            throw error;
        }
        CloseableKt.closeFinally(pixelStream, null);
        return applyExifRotation(resolver, uri, bitmap);
    }

    /**
     * Decodes at full size with default options, so large images cost full pixel memory; rotation
     * is applied afterwards.
     */
    @NotNull
    public final Bitmap decode(@NotNull ContentResolver resolver, @NotNull Uri uri) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(uri, "uri");
        InputStream inputStream = resolver.openInputStream(uri);
        Intrinsics.checkNotNull(inputStream);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream);
            Intrinsics.checkNotNull(bitmap);
        } catch (Throwable error) {
            CloseableKt.closeFinally(inputStream, error);
            throw error;
        }
        CloseableKt.closeFinally(inputStream, null);
        return applyExifRotation(resolver, uri, bitmap);
    }

    private BitmapUtils() {
    }

    static {
        instance = new BitmapUtils();
    }
}
