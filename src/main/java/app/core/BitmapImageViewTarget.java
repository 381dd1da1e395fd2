/*
 * Glide target that shows a loaded Bitmap in its ImageView by setting it as the view's image
 * bitmap. Both constructors forward their arguments unchanged to ImageViewTarget.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageViewTarget extends ImageViewTarget<Bitmap>
{
    @Deprecated
    public BitmapImageViewTarget(final ImageView imageView, final boolean b) {
        super(imageView, b);
    }

    public BitmapImageViewTarget(final ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(final Bitmap imageBitmap) {
        this.view.setImageBitmap(imageBitmap);
    }
}
