/*
 * A text sticker on a CollageView that wraps its text into lines, sizes a transparent ARGB bitmap
 * to hold them, and repaints the lines onto a fresh copy of that bitmap on every draw. The text,
 * size, typeface, shader and line-spacing setters call updateBitmap, which measures and wraps the
 * text and hands a blank bitmap to setBitmap; draw re-wraps at the same width, renders through the
 * transform matrix and places four handle rects on the mapped corners. initPaints must run before
 * any rebuild, since it registers the item and loads the icons whose width feeds the bitmap width.
 * Typed text arrives through the TextWatcher callbacks.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;

/*
 * 文字贴纸
 */

public class TextStickerView extends BaseItem implements TextWatcher {
    private final int unsetValue;
    private float fallbackSize;
    private String[] lines;
    private String hint;
    /**
     * False until initPaints finishes; setBitmap applies its start translation only while this is
     * false, so only the first bitmap moves the sticker.
     */
    boolean initialized;
    public final static int TEXT_WIDTH_RATIO = 14;
    public final static int DEFAULT_TEXT_SIZE = 44;
    public final static int DEFAULT_PADDING = 30;
    private boolean editable;
    private TextPaint textPaint;
    private float textSize;
    private static final String PLACEHOLDER_TEXT = "Enter text";
    private Canvas drawCanvas;
    /**
     * Offset applied to the border lines and to the delete and resize rects; both constructors set
     * it to 0.
     */
    private float handleOffset;
    private float horizontalPadding, verticalPadding;
    /**
     * Distance from font top to bottom, set by updateBitmap and reused by draw to step between
     * baselines.
     */
    private float lineHeight;
    private int lineSpacing;
    private static final String TAG = "ItemBubbleTextView";
    private String text;
    /**
     * Blank template from updateBitmap; draw copies it each frame so earlier text never stays on
     * the canvas.
     */
    private Bitmap originalBitmap;
    private Shader shader;
    private final long animationDuration;
    private final float defaultSize;
    private int layer;

    /**
     * Rebuilds the bitmap because the spacing is part of its height.
     */
    public void setLineSpacing(int value) {
        this.lineSpacing = value;
        updateBitmap();
    }

    public float getLineSpacing() {
        return this.lineSpacing;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        collageView.invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * No rebuild: color does not change the size, and draw repaints all text with this paint each
     * frame.
     */
    public void setTextColor(int color) {
        this.textPaint.setColor(color);
    }

    public float getTextSize() {
        return this.textSize;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Returns two values: the x of the mapped top-left corner and the y of the mapped bottom-left
     * corner, the matrix applied to point (0, height).
     */
    @Override
    public float[] getCornerPoints() {
        float[] fArr = new float[9];
        this.transform.getValues(fArr);
        return new float[]{
                (fArr[1] * 0.0f) + (fArr[0] * 0.0f) + fArr[2],
                (fArr[4] * this.contentBitmap.getHeight()) + (fArr[3] * 0.0f) + fArr[5]};
    }

    /**
     * initPaints builds the bitmap with the default font first; setTypeface then rebuilds it with
     * the new font metrics.
     */
    public TextStickerView(Typeface typeface, CollageView collageView) {
        super(collageView);
        this.defaultSize = 20.0f;
        this.unsetValue = -1;
        this.animationDuration = 200L;
        this.initialized = false;
        this.text = "";
        this.textSize = 16.0f;
        this.fallbackSize = 20.0f;
        this.editable = false;
        this.layer = -1;
        this.handleOffset = 0.0f;
        this.lineSpacing = 0;
        initPaints();
        setTypeface(typeface);
    }

    public TextStickerView(CollageView collageView) {
        super(collageView);
        this.defaultSize = 20.0f;
        this.unsetValue = -1;
        this.animationDuration = 200L;
        this.initialized = false;
        this.text = "";
        this.textSize = 16.0f;
        this.fallbackSize = 20.0f;
        this.editable = false;
        this.layer = -1;
        this.handleOffset = 0.0f;
        this.lineSpacing = 0;
        initPaints();
    }

    /**
     * Adding 0.5 before the cast rounds positive values to nearest, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5, cast to 28.
     */
    public static int dpToPx(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private String[] splitLines(String str) {
        return str.split("\n");
    }

    /**
     * Lets the sticker shrink to an eighth of the view width and grow to the full width, using 1
     * when the bitmap is already past that bound; e.g. view 1080 and bitmap 540 give minScale
     * 135/540 = 0.25 and maxScale 2.0.
     */
    private void updateScale() {
        int width = this.collageView.getWidth() / 8;
        if (this.contentBitmap.getWidth() < width) {
            this.minScale = 1.0f;
        } else {
            this.minScale = ((width * 1.0f) / this.contentBitmap.getWidth());
        }
        if (this.contentBitmap.getWidth() > this.collageView.getWidth()) {
            this.maxScale = 1.0f;
        } else {
            this.maxScale = ((this.collageView.getWidth() * 1.0f) / this.contentBitmap.getWidth());
        }
    }

    /**
     * Order matters: addItem and loadIcons run before updateBitmap because the bitmap width adds
     * the icon width stored in itemIndex, and initialized is set last.
     */
    private void initPaints() {
        this.itemType = ItemType.TEXT;
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        this.deleteRect = new Rect();
        this.itemBounds = new Rect();
        this.borderRect = new Rect();
        this.rotateRect = new Rect();
        this.borderPaint = new Paint();
        this.borderPaint.setColor(Color.parseColor("#ffffff"));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        // Overrides the 16 set by the constructors; the paint receives it converted from sp to
        // pixels.
        this.textSize = 30.0f;
        this.textPaint = new TextPaint();
        this.textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        // This later call wins, so lines are drawn left-aligned from the padding offset.
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.collageView.addItem(this);
        loadIcons();
        this.horizontalPadding = this.verticalPadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        5.0f, this.displayMetrics);
        updateBitmap();
        this.initialized = true;
    }

    /**
     * Recycles the old content bitmap, then sizes a new one: width is the measured text capped at
     * 14/16 of the view width, plus horizontal padding and itemIndex; height is lines times
     * lineHeight, plus leading and lineSpacing between lines, plus padding above and below. E.g. 2
     * lines of height 40, leading 0, spacing 10 and padding 13 give 80 + 10 + 26 = 116.
     */
    private void updateBitmap() {
        String text;
        if (this.contentBitmap != null) {
            this.contentBitmap.recycle();
        }

        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.lineHeight = Math.abs(fontMetrics.top - fontMetrics.bottom);
        if (TextUtils.isEmpty(getText())) {
            text = PLACEHOLDER_TEXT;
        } else {
            text = getText();
        }
        float measureText = this.textPaint.measureText(text);
        // Narrow text is re-measured with a leading space, since draw pads each line with spaces.
        if (measureText < (this.collageView.getWidth() * 14.0f) / 16) {
            measureText = this.textPaint.measureText(" " + text);
        }
        float min = Math.min(measureText, (this.collageView.getWidth() * 14.0f) / 16);
        // The count includes slots splitTextToLines left unfilled, so the height can cover more
        // lines than are drawn.
        int length = splitTextToLines(text, this.textPaint, min).length;
        int abs = (int) ((length * this.lineHeight) +
                ((Math.abs(this.textPaint.getFontMetrics().leading) + this.lineSpacing) * (length - 1))
                + (this.verticalPadding * 2.0f));
        setBitmap(Bitmap.createBitmap(
                (int) (min + this.horizontalPadding + this.itemIndex), abs, Bitmap.Config.ARGB_8888));
    }

    /**
     * Decodes each icon only while its field is null, then caches the icon sizes draw uses to size
     * the handle rects.
     */
    private void loadIcons() {
        if (shadowBitmap == null) {
            shadowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_edit);
        }
        if (thumbnailBitmap == null) {
            thumbnailBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_delete);
        }
        if (flipBitmap == null) {
            flipBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_flip);
        }
        if (resizeBitmap == null) {
            resizeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_resize);
        }
        this.itemIndex = (int) (this.thumbnailBitmap.getWidth() * 1.0f);
        this.itemAlpha = (int) (this.thumbnailBitmap.getHeight() * 1.0f);
        this.layerIndex = (int) (this.resizeBitmap.getWidth() * 1.0f);
        this.itemOrder = (int) (this.resizeBitmap.getHeight() * 1.0f);
        this.itemState = (int) (this.flipBitmap.getWidth() * 1.0f);
        this.zOrder = (int) (this.flipBitmap.getHeight() * 1.0f);
        this.itemColor = (int) (this.shadowBitmap.getWidth() * 1.0f);
        this.itemPadding = (int) (this.shadowBitmap.getHeight() * 1.0f);
    }

    /**
     * Half the bitmap diagonal, e.g. 300 by 400 gives 250.
     */
    private void updateDiagonal() {
        this.baseDistance = Math.hypot(
                (double) this.contentBitmap.getWidth(), (double) this.contentBitmap.getHeight()) / 2.0d;
    }

    public void setText(String str) {
        this.text = str;
        updateBitmap();
    }

    /**
     * Keeps the given bitmap as the template and draws on a mutable ARGB copy. The first bitmap is
     * placed 5 px from the left and at a third of the view width minus its height, e.g. view 1080
     * and height 116 give y 244.
     */
    public void setBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        this.contentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.drawCanvas = new Canvas(this.contentBitmap);
        updateDiagonal();
        updateScale();
        int height = this.contentBitmap.getHeight();
        this.baseWidth = this.contentBitmap.getWidth();
        if (!this.initialized) {
            this.transform.postTranslate(5.0f, (float) ((this.collageView.getWidth() / 3) - height));
        }
        this.collageView.invalidate();
    }

    /**
     * Wraps by pixel width. Text over 10 chars loses two spaces of width when that leaves room;
     * text that fits returns as one line; otherwise ceil(total / width) slots are made, e.g. 250
     * px over 100 gives 3. Each line grows one char at a time until it is wider than the limit,
     * ending with that char, and the tail is stored at the end. Slots never reached stay null,
     * which draw skips through TextUtils.isEmpty.
     */
    private String[] splitTextToLines(String str, Paint paint, float f) {
        int length = str.length();
        if (length > 10) {
            float measureText = paint.measureText("  ");
            if (f > measureText) {
                f -= measureText;
            }
        }
        float measureText = paint.measureText(str);
        if (measureText <= f) {
            return new String[]{str};
        }
        String[] strArr = new String[((int) Math.ceil(measureText / f))];
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        // start a new line once the current one gets wider than the available width
        while (i3 < length && i2 < strArr.length) {
            if (paint.measureText(str, i3, i) > f) {
                strArr[i2] = (String) str.subSequence(i3, i);
                i3 = i;
                i2++;
            }
            if (i2 >= strArr.length) {
                break;
            }
            if (i == length) {
                strArr[i2] = (String) str.subSequence(i3, i);
                break;
            }
            i++;
        }
        return strArr;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        this.textPaint.setShader(shader);
        updateBitmap();
    }

    /**
     * Resetting the transform leaves a bitmap set after construction at the origin, since
     * setBitmap only translates while not initialized.
     */
    public void setImageResource(int i) {
        this.transform.reset();
        setBitmap(BitmapFactory.decodeResource(this.context.getResources(), i));
    }

    public void setLayer(int i) {
        this.layer = i;
    }

    /**
     * Stores sp and gives the paint the pixel value for this display before rebuilding.
     */
    public void setTextSizeSp(int i) {
        this.textSize = (float) i;
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
        updateBitmap();
    }

    public void setTypeface(Typeface typeface) {
        this.textPaint.setTypeface(typeface);
        updateBitmap();
    }

    /**
     * Draws nothing while locked or before a bitmap exists. The values map the bitmap corners
     * through the matrix: f and f3 are top-left, width and f5 top-right, height and f7
     * bottom-left, width2 and f9 bottom-right.
     */
    @Override
    public void draw(Canvas canvas) {
        Canvas canvas2 = canvas;
        if (this.contentBitmap != null && !this.locked) {
            float[] fArr = new float[9];
            this.transform.getValues(fArr);
            // corners of the transformed bitmap: top-left, top-right, bottom-left, bottom-right
            float f = fArr[2] + ((fArr[0] * 0.0f) + (fArr[1] * 0.0f));
            float f3 = (fArr[3] * 0.0f) + (fArr[4] * 0.0f) + fArr[5];
            float width = (fArr[0] * ((float) this.contentBitmap.getWidth())) + (fArr[1] * 0.0f) + fArr[2];
            float f5 = (fArr[3] * ((float) this.contentBitmap.getWidth())) + (fArr[4] * 0.0f) + fArr[5];
            float height = (fArr[0] * 0.0f) + (fArr[1] * ((float) this.contentBitmap.getHeight())) + fArr[2];
            float f7 = (fArr[3] * 0.0f) + (fArr[4] * ((float) this.contentBitmap.getHeight())) + fArr[5];
            float width2 = (fArr[0] * ((float) this.contentBitmap.getWidth())) + (fArr[1] * ((float) this.contentBitmap.getHeight())) + fArr[2];
            float f9 = (fArr[3] * ((float) this.contentBitmap.getWidth())) + (fArr[4] * ((float) this.contentBitmap.getHeight())) + fArr[5];
            canvas.save();
            // A fresh copy of the blank template each frame, so text is never drawn over the
            // previous frame's text.
            this.contentBitmap = this.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.drawCanvas.setBitmap(this.contentBitmap);
            // Set flags 3 turn on anti-aliasing and bitmap filtering for both the sticker canvas
            // and the target.
            this.drawCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            Math.sqrt((double) ((fArr[0] * fArr[0]) + (fArr[3] * fArr[3])));
            this.textPaint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
            // Subtracting padding and icon width recovers the wrap width updateBitmap used, up to
            // int truncation, so the line breaks match the sized height.
            String[] splitTextToLines = splitTextToLines(TextUtils.isEmpty(this.text) ? PLACEHOLDER_TEXT : this.text, this.textPaint,
                    ((float) this.contentBitmap.getWidth()) - this.horizontalPadding - ((float) this.itemIndex));
            // The first baseline sits the font's top distance below the padding so the tallest
            // glyphs stay inside.
            float abs = Math.abs(this.textPaint.getFontMetrics().top) + this.verticalPadding;
            for (String str : splitTextToLines) {
                if (!TextUtils.isEmpty(str)) {
                    // The added spaces match the leading space measured in updateBitmap; empty or
                    // null slots neither draw nor advance the baseline.
                    this.drawCanvas.drawText(" " + str + " ", this.horizontalPadding, abs, this.textPaint);
                    float f10 = this.textPaint.getFontMetrics().leading;
                    abs += this.lineHeight + f10 + this.lineSpacing;
                }
            }
            canvas2.drawBitmap(this.contentBitmap, this.transform, null);
            // Each handle rect is centered on a mapped corner and sized by a cached icon size:
            // deleteRect at top-right, itemBounds at bottom-right, borderRect at bottom-left,
            // rotateRect at top-left. They are updated on every draw even when the border is
            // hidden.
            this.deleteRect.left = (int) ((width + this.handleOffset) - ((float) (this.itemIndex / 2)));
            this.deleteRect.right = (int) (width + this.handleOffset + ((float) (this.itemIndex / 2)));
            this.deleteRect.top = (int) ((f5 - this.handleOffset) - ((float) (this.itemAlpha / 2)));
            this.deleteRect.bottom = (int) ((f5 - this.handleOffset) + ((float) (this.itemAlpha / 2)));
            this.itemBounds.left = (int) ((width2 + this.handleOffset) - ((float) (this.layerIndex / 2)));
            this.itemBounds.right = (int) (width2 + this.handleOffset + ((float) (this.layerIndex / 2)));
            this.itemBounds.top = (int) ((f9 + this.handleOffset) - ((float) (this.itemOrder / 2)));
            this.itemBounds.bottom = (int) (f9 + this.handleOffset + ((float) (this.itemOrder / 2)));
            this.borderRect.left = (int) (height - (this.itemColor >> 1));
            this.borderRect.right = (int) ((this.itemColor >> 1) + height);
            this.borderRect.top = (int) (f7 - (this.itemPadding >> 1));
            this.borderRect.bottom = (int) ((this.itemPadding >> 1) + f7);
            this.rotateRect.left = (int) (f - (this.itemState >> 1));
            this.rotateRect.right = (int) ((this.itemState >> 1) + f);
            this.rotateRect.top = (int) (f3 - (this.zOrder >> 1));
            this.rotateRect.bottom = (int) ((this.zOrder >> 1) + f3);
            if (this.showBorder) {
                canvas.drawLine(f - handleOffset, f3 - handleOffset, width + handleOffset, f5 - handleOffset, this.borderPaint);
                canvas.drawLine(width + handleOffset, f5 - handleOffset, width2 + handleOffset, f9 + handleOffset, this.borderPaint);
                canvas.drawLine(height - handleOffset, f7 + handleOffset, width2 + handleOffset, f9 + handleOffset, this.borderPaint);
                canvas.drawLine(height - handleOffset, f7 + handleOffset, f - handleOffset, f3 - handleOffset, this.borderPaint);
                canvas2.drawBitmap(this.thumbnailBitmap, null, this.deleteRect, null);
                canvas2.drawBitmap(this.resizeBitmap, null, this.itemBounds, null);
                canvas2.drawBitmap(this.flipBitmap, null, this.borderRect, null);
                canvas2.drawBitmap(this.shadowBitmap, null, this.rotateRect, null);
            }
            canvas.restore();
        }
    }

    /**
     * Needs positive screen sizes. setTranslate drops any scale or rotation, centering the sticker
     * horizontally and on i / 4 vertically; e.g. view 1080 wide, bitmap 400 by 116 and i 1920 give
     * 340 and 422.
     */
    public void centerOnCanvas(int i) {
        if (this.screenHeight > 0 && this.screenWidth > 0) {
            float[] fArr = new float[9];
            this.transform.getValues(fArr);
            int width = this.contentBitmap.getWidth();
            int height = this.contentBitmap.getHeight();
            this.transform.setTranslate((this.collageView.getWidth() / 2.0f) - (((float) width) / 2.0f), (i / 4.0f) - (((float) height) / 2.0f));
            this.collageView.invalidate();
        }
    }

    /**
     * Recycles the content, template and all four icon bitmaps, so nothing of this item can be
     * drawn afterwards.
     */
    @Override
    public void drawItem() {
        Bitmap[] bitmapArr = {this.contentBitmap, this.thumbnailBitmap, this.flipBitmap, this.shadowBitmap, this.resizeBitmap, this.originalBitmap};
        for (int i = 0; i < 6; i++) {
            Bitmap bitmap = bitmapArr[i];
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Each edit enables touch and rebuilds the bitmap through setText; afterTextChanged then asks
     * the view to redraw.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        setTouchEnabled(true);
        setText(charSequence.toString());
    }
}
