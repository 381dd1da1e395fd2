/*
 * Unlike the library view, which rotates the source by its EXIF orientation, the source here is
 * decoded as stored at full size, so a photo taken sideways crops sideways.
 */
package com.isseiaoki.simplecropview;

// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, which no registry
// serves): an ImageView that shows a crop frame, centred and as large as the image allows at the
// custom ratio (the whole image when no ratio is set), and crops the source image to that frame,
// scaled to the output width or height when one is set. The frame cannot be dragged.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "CropImageView");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private int outputWidth;
    private int outputHeight;
    private int ratioX;
    private int ratioY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        overlayPaint.setColor(0xBB000000);
    }

    /** Width of the cropped bitmap; the height follows the frame. Clears the output height. */
    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
        this.outputHeight = 0;
    }

    /** Height of the cropped bitmap; the width follows the frame. Clears the output width. */
    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
        this.outputWidth = 0;
    }

    /** Ratio of the crop frame; a value of 0 or less frees it. */
    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    /** Crops on a worker thread and calls back on the main thread. */
    public void cropAsync(final Uri sourceUri, final CropCallback cropCallback) {
        executor.execute(() -> {
            try {
                final Bitmap cropped = crop(sourceUri);
                handler.post(() -> cropCallback.onSuccess(cropped));
            } catch (Exception e) {
                handler.post(() -> cropCallback.onError(e));
            }
        });
    }

    public Single<Bitmap> cropAsSingle(final Uri sourceUri) {
        return Single.fromCallable(() -> crop(sourceUri));
    }

    private Bitmap crop(Uri sourceUri) throws IOException {
        final Bitmap source = sourceUri != null ? decode(sourceUri) : currentBitmap();
        final Rect frame = frameIn(source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        if (outputWidth > 0) {
            height = Math.max(1, Math.round(outputWidth * (float) height / width));
            width = outputWidth;
        } else if (outputHeight > 0) {
            width = Math.max(1, Math.round(outputHeight * (float) width / height));
            height = outputHeight;
        }
        if (width != cropped.getWidth() || height != cropped.getHeight()) {
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        return cropped;
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            final Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private Bitmap currentBitmap() throws IOException {
        final Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        throw new IOException("No image to crop");
    }

    /** The crop frame in the coordinates of an image of this size. */
    private Rect frameIn(int imageWidth, int imageHeight) {
        if (ratioX <= 0 || ratioY <= 0) {
            return new Rect(0, 0, imageWidth, imageHeight);
        }
        int width = imageWidth;
        int height = Math.round(imageWidth * (float) ratioY / ratioX);
        if (height > imageHeight) {
            height = imageHeight;
            width = Math.round(imageHeight * (float) ratioX / ratioY);
        }
        width = Math.max(1, Math.min(width, imageWidth));
        height = Math.max(1, Math.min(height, imageHeight));
        final int left = (imageWidth - width) / 2;
        final int top = (imageHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        final RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        final RectF frame = new RectF(frameIn(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        getImageMatrix().mapRect(image);
        getImageMatrix().mapRect(frame);
        image.offset(getPaddingLeft(), getPaddingTop());
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(image.left, image.top, image.right, frame.top, overlayPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, overlayPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, overlayPaint);
        // Only the dimmed overlay and a plain border are drawn; the library also draws handles and
        // guide lines.
        canvas.drawRect(frame, framePaint);
    }
}
