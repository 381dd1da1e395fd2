/*
 * Adapts a bitmap transformation to GifDrawable resources. transform applies the wrapped
 * transformation to the GIF's first frame and hands both the transformation and the transformed
 * frame to the drawable, then returns the same resource. Equality, hashing and digest updates all
 * delegate to the wrapped transformation, so two wrappers of equal transformations count as the
 * same.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;

public class GifBitmapTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> bitmapTransformation;

    public GifBitmapTransformation(Transformation<Bitmap> transformation) {
        this.bitmapTransformation = Preconditions.checkNotNull(transformation);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifBitmapTransformation) {
            GifBitmapTransformation other = (GifBitmapTransformation) o;
            return this.bitmapTransformation.equals(other.bitmapTransformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    @NonNull
    public Dispatchable<GifDrawable> transform(@NonNull Context context, @NonNull Dispatchable<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.HNZNZHUY.htbcks(context).KohkdU();
        Bitmap firstBitmap = gifDrawable.getFirstFrame();
        // The first frame is wrapped with a BitmapPool obtained from the context, so the wrapped
        // transformation can return either a new resource or this same one.
        Dispatchable<Bitmap> firstFrame = new BitmapResource(firstBitmap, bitmapPool);
        Dispatchable<Bitmap> transformedFrame = this.bitmapTransformation.transform(context, firstFrame, outWidth, outHeight);
        // If the transformation produced a different resource, the untransformed wrapper is
        // recycled; if it returned the same one, recycling would release the bitmap that is still
        // in use.
        if (!firstFrame.equals(transformedFrame)) {
            firstFrame.recycle();
        }

        Bitmap transformedFirstFrame = transformedFrame.get();
        gifDrawable.setFrameTransformation(this.bitmapTransformation, transformedFirstFrame);
        return resource;
    }
}
