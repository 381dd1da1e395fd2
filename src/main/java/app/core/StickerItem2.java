package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;

/**
 * A movable picture on a CollageView: its bitmap is drawn through the item's matrix with its own
 * alpha; while it is the current item it shows a frame with delete, resize and flip handles.
 */
public class StickerItem2 extends BaseItem {
    private int stickerAlpha = 255;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerItem2(CollageView collageView) {
        super(collageView);
        this.type = ItemType.STICKER;
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        this.deleteRect = new Rect();
        this.rotateRect = new Rect();
        this.flipRect = new Rect();
        // Stickers have no edit handle; an empty box never takes a touch.
        this.editRect = new Rect();
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(2f);
        this.deleteBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_delete);
        this.rotateBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_resize);
        this.flipBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_flip);
    }

    public void setBitmap(Bitmap bitmap) {
        this.contentBitmap = bitmap;
        this.startWidth = bitmap.getWidth();
        this.baseDistance = Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 2.0d;
        // May shrink to an eighth of the collage width and grow to the whole width.
        float collageWidth = Math.max(1, this.collage.getWidth());
        this.minScale = Math.min(1.0f, collageWidth / 8f / bitmap.getWidth());
        this.maxScale = Math.max(1.0f, collageWidth / bitmap.getWidth());
        this.collage.invalidate();
    }

    public int getAlpha() {
        return stickerAlpha;
    }

    public void setAlpha(int alpha) {
        this.stickerAlpha = Math.max(0, Math.min(255, alpha));
    }

    /** Scales about the item's middle. */
    public void scale(float factor) {
        refreshCenter();
        this.matrix.postScale(factor, factor, this.center.x, this.center.y);
    }

    /**
     * Puts the sticker in the middle of a collage of this height, scaled down to a third of the
     * collage width when it is wider.
     */
    public void centerBitmap(int collageHeight) {
        if (this.contentBitmap == null || this.collage.getWidth() <= 0) {
            return;
        }
        float scale = Math.min(1.0f, this.collage.getWidth() / 3f / this.contentBitmap.getWidth());
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((this.collage.getWidth() - this.contentBitmap.getWidth() * scale) / 2f,
                (collageHeight - this.contentBitmap.getHeight() * scale) / 2f);
        this.collage.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.contentBitmap == null) {
            return;
        }
        bitmapPaint.setAlpha(stickerAlpha);
        canvas.drawBitmap(this.contentBitmap, this.matrix, bitmapPaint);
        if (this.isLocked) {
            return;
        }
        float[] p = corners();
        placeHandle(this.deleteRect, p[2], p[3], this.deleteBitmap);
        placeHandle(this.rotateRect, p[4], p[5], this.rotateBitmap);
        placeHandle(this.flipRect, p[6], p[7], this.flipBitmap);
        if (this.isSelected) {
            canvas.drawLine(p[0], p[1], p[2], p[3], this.paint);
            canvas.drawLine(p[2], p[3], p[4], p[5], this.paint);
            canvas.drawLine(p[4], p[5], p[6], p[7], this.paint);
            canvas.drawLine(p[6], p[7], p[0], p[1], this.paint);
            canvas.drawBitmap(this.deleteBitmap, null, this.deleteRect, null);
            canvas.drawBitmap(this.rotateBitmap, null, this.rotateRect, null);
            canvas.drawBitmap(this.flipBitmap, null, this.flipRect, null);
        }
    }

    // Top-left, top-right, bottom-right and bottom-left corners of the bitmap on the view.
    private float[] corners() {
        float w = this.contentBitmap.getWidth();
        float h = this.contentBitmap.getHeight();
        float[] points = new float[]{0, 0, w, 0, w, h, 0, h};
        this.matrix.mapPoints(points);
        return points;
    }

    private static void placeHandle(Rect rect, float x, float y, Bitmap icon) {
        int halfW = icon.getWidth() / 2;
        int halfH = icon.getHeight() / 2;
        rect.set((int) x - halfW, (int) y - halfH, (int) x + halfW, (int) y + halfH);
    }

    @Override
    public void refresh() {
        for (Bitmap bitmap : new Bitmap[]{this.contentBitmap, this.deleteBitmap, this.rotateBitmap, this.flipBitmap}) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public float[] getPoints() {
        float[] p = corners();
        return new float[]{p[6], p[7]};
    }
}
