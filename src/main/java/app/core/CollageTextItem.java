/*
 * Shows editable text as a movable item on a collage. Setting text, size, typeface, spacing or
 * shader calls rebuildBitmap, which wraps the text (or a placeholder when empty) to at most 14/16
 * of the collage width and allocates a bitmap to fit it. setBitmap keeps that bitmap as the
 * source, works on a mutable copy and recomputes the radius and scale limits from its size. Each
 * draw recopies the source, writes the wrapped lines into it, paints it through the item matrix
 * and places four icon rectangles at the mapped corners. As a TextWatcher, each text change
 * re-enters setText, so the bitmap follows typing.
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

public class CollageTextItem extends BaseItem implements TextWatcher {

    public static final int DEFAULT_HANDLE_SIZE = 44;
    /**
     * Initial text size in sp, applied to textPaint by init().
     */
    public static final int DEFAULT_TEXT_SIZE = 30;
    /**
     * Numerator of the width cap: text may use at most TEXT_WIDTH_WEIGHT/16 of the collage width,
     * e.g. 14/16 of a 1080-px collage is 945 px.
     */
    public static final int TEXT_WIDTH_WEIGHT = 14;
    private static final String LOG_TAG = "ItemBubbleTextView";
    private static final String PLACEHOLDER_TEXT = "Enter text";
    private final float defaultSpacing = 20.0F;
    private final int INVALID_INDEX = -1;
    private final long animationDuration = 200;
    boolean initialized = false;
    private String[] lines;
    private String text = "";
    private String fallbackText;
    private Bitmap sourceBitmap;
    /**
     * Size in sp; it is converted to pixels through the display metrics every time it is applied
     * to textPaint.
     */
    private float textSize = 16.0F;
    /**
     * Set to 5 dp in init(); used as the top and bottom inset in both the height calculation and
     * the first baseline.
     */
    private float padding;
    /**
     * Set to 5 dp in init(); it is the left x of every drawn line and part of the extra bitmap
     * width.
     */
    private float margin;
    private TextPaint textPaint;
    private Shader textShader;
    /**
     * Full font height from top to bottom, refreshed by rebuildBitmap and used both for the bitmap
     * height and the per-line advance in draw().
     */
    private float lineHeight;
    /**
     * Writes into contentBitmap; draw() points it at each fresh copy of the source.
     */
    private Canvas textCanvas;
    private float lastTextSize = 20.0F;
    private boolean editable = false;
    private int colorIndex = -1;
    /**
     * Extra offset of the icon rectangles and selection outline from the mapped corners; nothing
     * in this class changes it from 0.
     */
    private float iconOffset = 0.0F;
    /**
     * Extra pixels between lines, added both in rebuildBitmap's height and in draw()'s baseline
     * advance.
     */
    private int lineSpacing = 0;

    public CollageTextItem(CollageView view) {
        // init() reads this.context and this.collage, so super(view) must run first.
        super(view);
        init();
    }

    public CollageTextItem(Typeface typeface, CollageView view) {
        super(view);
        init();
        // Applied after init(), so it triggers a second rebuildBitmap with the new font metrics;
        // initialized is already true, so no extra translation is added.
        setTypeface(typeface);
    }

    /**
     * Derives scale limits from the content bitmap width: minScale lets the item shrink to an
     * eighth of the collage width and maxScale lets it grow to the full width. For a 1080-px
     * collage (size 135) and a 270-px bitmap, minScale = 0.5 and maxScale = 4; a bitmap narrower
     * than 135 gets minScale 1 and one wider than the collage gets maxScale 1.
     */
    private void updateScales() {
        // Integer division happens before the float conversion, so a 1085-px width still gives
        // 135.
        float size = this.collage.getWidth() / 8;
        if (this.contentBitmap.getWidth() < size) {
            this.minScale = 1.0F;
        } else {
            this.minScale = 1.0F * size / this.contentBitmap.getWidth();
        }
        if (this.contentBitmap.getWidth() > this.collage.getWidth()) {
            this.maxScale = 1.0F;
        } else {
            this.maxScale = 1.0F * this.collage.getWidth() / this.contentBitmap.getWidth();
        }
    }

    /**
     * Order matters: loadIcons must run before rebuildBitmap because the bitmap width adds
     * minWidth, taken from an icon, and initialized is set last so the first setBitmap applies the
     * starting translation.
     */
    private void init() {
        this.type = ItemType.TEXT;
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        this.deleteRect = new Rect();
        this.rotateRect = new Rect();
        this.flipRect = new Rect();
        this.editRect = new Rect();
        this.paint = new Paint();
        this.paint.setColor(Color.parseColor("#ffffff"));
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.textSize = (float) DEFAULT_TEXT_SIZE;
        this.textPaint = new TextPaint();
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        // This second call overrides CENTER, so text is left aligned starting at x = margin in
        // draw().
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.collage.setTextItem(this);
        loadIcons();
        // 5 dp in pixels, e.g. 15 px at density 3.
        this.margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, this.displayMetrics);
        this.padding = this.margin;
        rebuildBitmap();
        this.initialized = true;
    }

    // Sizes a fresh bitmap to fit the wrapped text plus the padding and the delete icon.
    private void rebuildBitmap() {
        // Frees the previous content bitmap's pixels before a new one is created below.
        if (this.contentBitmap != null) {
            this.contentBitmap.recycle();
        }
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // top is negative and bottom positive, so the absolute difference is the full line height,
        // e.g. top -33 and bottom 9 give 42.
        this.lineHeight = Math.abs(fontMetrics.top - fontMetrics.bottom);
        // Empty or null text is measured as the placeholder, so the bitmap never collapses to zero
        // width.
        String text = (!TextUtils.isEmpty(getText()) ? getText() : PLACEHOLDER_TEXT);
        float measuredWidth = this.textPaint.measureText(text);
        // Text narrower than the cap is remeasured with a leading space, matching one of the
        // spaces draw() adds around each line.
        if (measuredWidth < ((((float) this.collage.getWidth()) * ((float) TEXT_WIDTH_WEIGHT)) / 16.0F)) {
            measuredWidth = this.textPaint.measureText(" " + text);
        }
        // Caps the width at 14/16 of the collage width; on a 1080-px collage, text measuring 1200
        // px becomes 945 px wide and wraps.
        float textWidth = Math.min(measuredWidth, ((((float) this.collage.getWidth()) * ((float) TEXT_WIDTH_WEIGHT)) / 16.0F));
        int length = wrapText(text, this.textPaint, textWidth).length;
        // Height is lines × lineHeight + gaps × (|leading| + lineSpacing) + padding above and
        // below; e.g. 3 lines of 42 px with leading 0, spacing 0 and padding 15 give 126 + 0 + 30
        // = 156.
        int height = (int) (length * this.lineHeight
                + (length - 1) * (Math.abs(this.textPaint.getFontMetrics().leading) + this.lineSpacing)
                + this.padding * 2.0F);
        // Adding margin and minWidth here means draw()'s wrap width, bitmap width minus margin
        // minus minWidth, comes back to about textWidth, so draw() wraps into the same lines
        // counted above.
        setBitmap(Bitmap.createBitmap((int) (textWidth + this.margin + ((float) this.minWidth)), height, Bitmap.Config.ARGB_8888));
    }

    /**
     * Splits text by characters, not words: it grows a window one character at a time and closes a
     * line as soon as the window measures wider than maxWidth, so each closed line includes the
     * character that crossed the limit. The number of slots is fixed up front as ceil(total width
     * / maxWidth), the loop stops once all slots are filled, and unfilled slots stay null, which
     * draw() skips.
     */
    private String[] wrapText(String text, Paint paint, float maxWidth) {
        int length = text.length();
        float twoSpacesWidth = paint.measureText("  ");
        // Texts longer than 10 characters wrap two spaces' width narrower, leaving room for the
        // spaces draw() adds around each line.
        if (length > 10 && maxWidth > twoSpacesWidth) {
            maxWidth -= twoSpacesWidth;
        }
        float textWidth = paint.measureText(text);
        if (textWidth <= maxWidth) {
            return new String[]{text};
        }
        // e.g. 1200 px of text at maxWidth 900 gives ceil(1.33) = 2 slots.
        int lineCount = (int) Math.ceil((double) (textWidth / maxWidth));
        String[] result = new String[lineCount];
        int start = 0;
        int end = 1;
        int lineIndex = 0;
        while (start < length && lineIndex < lineCount) {
            if (paint.measureText(text, start, end) > maxWidth) {
                result[lineIndex] = (String) text.subSequence(start, end);
                start = end;
                lineIndex++;
            }
            if (lineIndex < lineCount) {
                // Reaching the end of the text stores the remaining characters as the current
                // line; if a line closed exactly at the end, this slot gets an empty string.
                if (end == length) {
                    result[lineIndex] = (String) text.subSequence(start, end);
                    break;
                }
                end++;
            } else {
                break;
            }
        }
        return result;
    }

    private void updateRadius() {
        // Half the bitmap diagonal, e.g. a 300×400 bitmap gives 250.
        this.baseDistance = Math.hypot((double) this.contentBitmap.getWidth(), (double) this.contentBitmap.getHeight()) / 2.0d;
    }

    /**
     * Decodes each corner icon once and copies its pixel size into the fields draw() uses to size
     * the hit rectangles: rotateBitmap into minWidth and maxHeight, deleteBitmap into zOrder and
     * maxWidth, flipBitmap into paddingRight and cornerRadius, spareBitmap into paddingTop and
     * alpha.
     */
    private void loadIcons() {
        if (this.spareBitmap == null) {
            this.spareBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_edit);
        }
        if (this.rotateBitmap == null) {
            this.rotateBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_delete);
        }
        if (this.flipBitmap == null) {
            this.flipBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_flip);
        }
        if (this.deleteBitmap == null) {
            this.deleteBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_resize);
        }
        this.minWidth = (int) (((float) this.rotateBitmap.getWidth()) * 1.0F);
        this.maxHeight = (int) (((float) this.rotateBitmap.getHeight()) * 1.0F);
        this.zOrder = (int) (((float) this.deleteBitmap.getWidth()) * 1.0F);
        this.maxWidth = (int) (((float) this.deleteBitmap.getHeight()) * 1.0F);
        this.paddingRight = (int) (((float) this.flipBitmap.getWidth()) * 1.0F);
        this.cornerRadius = (int) (((float) this.flipBitmap.getHeight()) * 1.0F);
        this.paddingTop = (int) (((float) this.spareBitmap.getWidth()) * 1.0F);
        this.alpha = (int) (((float) this.spareBitmap.getHeight()) * 1.0F);
    }

    public static int dpToPx(Context context, float dps) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 5 dp at density 2.75
        // is 13.75 + 0.5 = 14.
        return (int) ((dps * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private String[] splitLines(String text) {
        // String.split drops trailing empty strings, so "a\n\n" yields one element.
        return text.split("\n");
    }

    public void setText(String text) {
        this.text = text;
        // Every text change resizes the bitmap; after construction initialized is true, so the
        // item's position is not shifted.
        rebuildBitmap();
    }

    public void setTextColor(int color) {
        // No rebuild is needed because color does not affect measured size; the color shows at the
        // next draw().
        this.textPaint.setColor(color);
    }

    public void setBitmap(Bitmap bitmap) {
        // Keeps the given bitmap as the unchanged source and works on a mutable ARGB_8888 copy, so
        // draw() can write text into contentBitmap and restore it from the source each frame.
        this.sourceBitmap = bitmap;
        this.contentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.textCanvas = new Canvas(this.contentBitmap);
        updateRadius();
        updateScales();
        int width = this.contentBitmap.getWidth();
        int height = this.contentBitmap.getHeight();
        this.startWidth = width;
        // Only during init: shifts the item 5 px right and puts its bottom at a third of the
        // collage width, e.g. width 1080 and height 156 give y = 360 - 156 = 204.
        if (!this.initialized) {
            this.matrix.postTranslate(5.0f, (float) ((this.collage.getWidth() / 3) - height));
        }
        this.collage.invalidate();
    }

    public void setLineSpacing(int spacing) {
        this.lineSpacing = spacing;
        rebuildBitmap();
    }

    public void setTextShader(Shader shader) {
        this.textShader = shader;
        this.textPaint.setShader(this.textShader);
        rebuildBitmap();
    }


    public float getTextSize() {
        return this.textSize;
    }

    public void setBitmapResource(int resource) {
        // The matrix is cleared first and setBitmap adds no translation once initialized is true,
        // so the item returns to the collage origin.
        this.matrix.reset();
        setBitmap(BitmapFactory.decodeResource(this.context.getResources(), resource));
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    public void setTextSizeSp(int size) {
        this.textSize = (float) size;
        // e.g. 30 sp at a scaled density of 3 becomes 90 px.
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
        rebuildBitmap();
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Only repaints; the resize already happened in onTextChanged, which Android calls before
        // afterTextChanged.
        this.collage.invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.textPaint.setTypeface(typeface);
        rebuildBitmap();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public String getText() {
        return this.text;
    }

    @Override
    public void draw(Canvas canvas) {
        // Does nothing when there is no content bitmap or the item is locked.
        if (this.contentBitmap != null && !this.isLocked) {
            float[] values = new float[9];
            this.matrix.getValues(values);
            // Map the four corners of the bitmap through the matrix.
            float scaleX = values[0];
            // Each corner is the matrix applied to (0,0), (w,0), (0,h) or (w,h); the terms
            // multiplied by 0 keep the general form x' = a·x + b·y + tx.
            float originX = (scaleX * 0.0F) + (values[1] * 0.0F);
            float topLeftX = values[2] + originX;
            float topLeftY = (values[3] * 0.0F) + (values[4] * 0.0F) + values[5];
            float rightX = (scaleX * ((float) this.contentBitmap.getWidth())) + (values[1] * 0.0F);
            float topRightX = values[2] + rightX;
            float rightY = (values[3] * ((float) this.contentBitmap.getWidth())) + (values[4] * 0.0F);
            float topRightY = values[5] + rightY;
            float bottomLeftX = (values[0] * 0.0F) + (values[1] * ((float) this.contentBitmap.getHeight())) + values[2];
            float bottomLeftY = (values[3] * 0.0F) + (values[4] * ((float) this.contentBitmap.getHeight())) + values[5];
            float bottomRightX = (values[0] * ((float) this.contentBitmap.getWidth())) + (values[1] * ((float) this.contentBitmap.getHeight())) + values[2];
            float bottomRightY = (values[3] * ((float) this.contentBitmap.getWidth())) + (values[4] * ((float) this.contentBitmap.getHeight())) + values[5];
            canvas.save();
            // Starts each frame from a clean copy of the source so text drawn in the previous
            // frame is not painted over again.
            this.contentBitmap = this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.textCanvas.setBitmap(this.contentBitmap);
            // ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, turned on for both
            // canvases.
            this.textCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Math.sqrt((double) ((values[0] * values[0]) + (values[3] * values[3])));
            // Reapplies the sp size to textPaint before measuring and wrapping.
            this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, this.displayMetrics));
            String shownText = this.text;
            if (TextUtils.isEmpty(shownText)) {
                shownText = PLACEHOLDER_TEXT;
            }
            // Wrap width reverses the width rebuildBitmap allocated, so the lines match the count
            // used for the bitmap height.
            String[] wrappedLines = wrapText(shownText, this.textPaint, this.contentBitmap.getWidth() - this.margin - ((float) this.minWidth));
            // The first baseline sits |top| below the top padding so the tallest glyphs stay
            // inside the bitmap.
            float lineY = Math.abs(this.textPaint.getFontMetrics().top) + this.padding;
            for (String line : wrappedLines) {
                // Null and empty slots from wrapText are skipped and do not advance the baseline.
                if (!TextUtils.isEmpty(line)) {
                    // Each line is padded with a space on both sides and starts at x = margin.
                    this.textCanvas.drawText(" " + line + " ", this.margin, lineY, this.textPaint);
                    lineY += (this.lineHeight + this.textPaint.getFontMetrics().leading) + ((float) this.lineSpacing);
                }
            }
            // The finished text bitmap is painted through the item matrix, so translation, scale
            // and rotation all apply to it.
            canvas.drawBitmap(this.contentBitmap, this.matrix, null);
            // Icon rectangles are centred on the mapped corners: deleteRect at top-right sized
            // from minWidth and maxHeight, rotateRect at bottom-right from zOrder and maxWidth,
            // flipRect at bottom-left from paddingTop and alpha, editRect at top-left from
            // paddingRight and cornerRadius. They are updated on every draw, selected or not, so
            // they always hold the last drawn position.
            this.deleteRect.left = (int) ((topRightX + this.iconOffset) - ((float) (this.minWidth / 2)));
            this.deleteRect.right = (int) ((topRightX + this.iconOffset) + ((float) (this.minWidth / 2)));
            this.deleteRect.top = (int) ((topRightY - this.iconOffset) - ((float) (this.maxHeight / 2)));
            this.deleteRect.bottom = (int) ((topRightY - this.iconOffset) + ((float) (this.maxHeight / 2)));
            this.rotateRect.left = (int) ((bottomRightX + this.iconOffset) - ((float) (this.zOrder / 2)));
            this.rotateRect.right = (int) ((bottomRightX + this.iconOffset) + ((float) (this.zOrder / 2)));
            this.rotateRect.top = (int) ((bottomRightY + this.iconOffset) - ((float) (this.maxWidth / 2)));
            this.rotateRect.bottom = (int) ((bottomRightY + this.iconOffset) + ((float) (this.maxWidth / 2)));
            this.flipRect.left = (int) (bottomLeftX - ((float) (this.paddingTop >> 1)));
            this.flipRect.right = (int) (((float) (this.paddingTop >> 1)) + bottomLeftX);
            this.flipRect.top = (int) (bottomLeftY - ((float) (this.alpha >> 1)));
            this.flipRect.bottom = (int) (bottomLeftY + ((float) (this.alpha >> 1)));
            this.editRect.left = (int) (topLeftX - ((float) (this.paddingRight >> 1)));
            this.editRect.right = (int) (((float) (this.paddingRight >> 1)) + topLeftX);
            this.editRect.top = (int) (topLeftY - ((float) (this.cornerRadius >> 1)));
            this.editRect.bottom = (int) (((float) (this.cornerRadius >> 1)) + topLeftY);
            // When selected, outlines the mapped quad and draws rotateBitmap in deleteRect,
            // deleteBitmap in rotateRect, flipBitmap in flipRect and spareBitmap in editRect.
            if (this.isSelected) {
                canvas.drawLine(topLeftX - this.iconOffset, topLeftY - this.iconOffset, topRightX + this.iconOffset, topRightY - this.iconOffset, this.paint);
                canvas.drawLine(topRightX + this.iconOffset, topRightY - this.iconOffset, bottomRightX + this.iconOffset, bottomRightY + this.iconOffset, this.paint);
                canvas.drawLine(bottomLeftX - this.iconOffset, bottomLeftY + this.iconOffset, bottomRightX + this.iconOffset, bottomRightY + this.iconOffset, this.paint);
                canvas.drawLine(bottomLeftX - this.iconOffset, bottomLeftY + this.iconOffset, topLeftX - this.iconOffset, topLeftY - this.iconOffset, this.paint);
                canvas.drawBitmap(this.rotateBitmap, null, this.deleteRect, null);
                canvas.drawBitmap(this.deleteBitmap, null, this.rotateRect, null);
                canvas.drawBitmap(this.flipBitmap, null, this.flipRect, null);
                canvas.drawBitmap(this.spareBitmap, null, this.editRect, null);
            }
            canvas.restore();
        }
    }

    /**
     * Acts only when screenHeight and screenWidth are both positive.
     */
    public void centerBitmap(int collageHeight) {
        if (this.screenHeight > 0 && this.screenWidth > 0) {
            float[] values = new float[9];
            this.matrix.getValues(values);
            float width = values[2] + (((float) this.contentBitmap.getWidth()) * values[0]);
            width = (((float) this.contentBitmap.getWidth()) * values[0]) + (values[1] * ((float) this.contentBitmap.getHeight()));
            width = ((((float) this.contentBitmap.getWidth()) * values[0]) + (values[1] * ((float) this.contentBitmap.getHeight()))) + values[2];
            // Replaces the whole matrix with a pure translation, dropping any scale or rotation,
            // that centres the bitmap horizontally and puts its centre at a quarter of
            // collageHeight; e.g. collage width 1080, a 400×156 bitmap and collageHeight 1600 give
            // (340, 322).
            this.matrix.setTranslate((this.collage.getWidth() / 2.0f) - (((float) this.contentBitmap.getWidth()) / 2.0f), (((float) collageHeight) / 4.0f) - (((float) this.contentBitmap.getHeight()) / 2.0f));
            this.collage.invalidate();
        }
    }

    @Override
    public void refresh() {
        // Recycles every bitmap the item holds, icons and source included, skipping nulls; the
        // item must not be drawn afterwards.
        for (Bitmap bitmap : new Bitmap[]{this.contentBitmap, this.rotateBitmap, this.flipBitmap, this.spareBitmap, this.deleteBitmap, this.sourceBitmap}) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit enables the item and passes the full new text through setText, which rebuilds
        // the bitmap.
        setEnabled(true);
        setText(s.toString());

    }

    @Override
    public float[] getPoints() {
        // Returns two values: the mapped x of the origin (values[2]) and the mapped y of the point
        // (0, h), that is d·h + ty.
        float[] values = new float[9];
        this.matrix.getValues(values);
        return new float[]{
                ((values[0] * 0.0f) + (values[1] * 0.0f)) + values[2],
                ((values[3] * 0.0f) + (values[4] * ((float) this.contentBitmap.getHeight()))) + values[5],
        };
    }


    public float getLineSpacing() {
        return (float) this.lineSpacing;
    }

    public void setColorIndex(int index) {
        this.colorIndex = index;
    }

}
