/*
 * Displays an image inside a sticker: the constructor builds one centered, non-interactive
 * ImageView and adds it as the only child, and the setters below swap its bitmap, resource or
 * size. Bitmaps pass through the shared ImageProcessor before display, while resource images are
 * shown as given. Flipping mirrors the whole sticker and tells the change listener inherited from
 * StickerItem.
 */
package com.evtavel.core.pframe.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.ImageProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ImageSticker: a sticker that draws an ImageView.
 */
public final class ImageSticker extends StickerItem {

    @NotNull private final ImageView imageView;

    public ImageSticker(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        // LayoutParams resolves to FrameLayout's inherited type, which is why gravity can be set;
        // CENTER keeps the image in the middle when the sticker is larger than it.
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lp);
        // Adjusting bounds with FIT_CENTER keeps the image's aspect ratio while it wraps its
        // content.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Disabled, unfocusable and unclickable, the image view claims no focus or clicks itself.
        imageView.setEnabled(false);
        imageView.setFocusable(false);
        imageView.setClickable(false);
        addView(imageView);
        setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ));
    }

    public ImageSticker(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSticker(@NotNull Context context) {
        this(context, null, 0);
    }

    /**
     * Image content is left in place; this override does nothing.
     */
    @Override
    public void clearContent() {
    }

    /**
     * Fixes the image view to exact pixel sizes and switches to FIT_XY, which stretches the image
     * to fill them, so a square bitmap sized 200 by 100 is drawn twice as wide as tall.
     */
    public final void setImageSize(int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @NotNull
    public final ImageView getImageView() { return imageView; }

    @Override
    public void flip() {
        // Negating the scale mirrors horizontally; 1.0 becomes -1.0 and a second flip restores
        // 1.0.
        setScaleX(-getScaleX());
        StickerChangeListener listener = getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(this, StickerChangeListener.StickerChangeType.TRANSFORM);
        }
    }

    public final void setImageBitmap(@NotNull Bitmap bitmap) {
        // The displayed bitmap is whatever the processor returns, not necessarily the argument
        // itself.
        Bitmap processedBitmap = ImageProcessor.INSTANCE.process(bitmap);
        imageView.setImageBitmap(processedBitmap);
    }

    public final void setImageResource(int resourceId) {
        imageView.setImageResource(resourceId);
    }
}
