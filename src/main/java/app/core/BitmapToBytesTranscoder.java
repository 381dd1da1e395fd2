/*
 * Turns a cached Bitmap into a byte-array cache entry by compressing it into memory with the
 * format and quality chosen at construction, then releases the bitmap entry.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Transcoder<Bitmap,byte[]> {
    private final int quality;
    private final Bitmap.CompressFormat format;

    public BitmapToBytesTranscoder(){
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull final Bitmap.CompressFormat format,
                                   final int quality){
        this.format=format;
        // quality goes to Bitmap.compress unchanged, and lossless formats such as PNG ignore it.
        this.quality=quality;
    }

    @Nullable
    @Override
    public CacheEntry<byte[]> transcode(@NonNull CacheEntry<Bitmap> resource,@NonNull DecodeOptions options) {
        ByteArrayOutputStream os=new ByteArrayOutputStream();
        resource.get().compress(format,quality,os);
        // Release comes after compress because the bitmap must still be readable while its bytes
        // are written into the stream.
        resource.release();

        return new BytesResource(os.toByteArray());
    }
}
