package com.dallavan.musicvideomaker.edit.photo.make.custom.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.BaseItem;
import app.core.CollageItemList;
import app.core.CollageTextItem;
import app.core.StickerItem2;

/**
 * Layer over the edited photo that holds the movable text and sticker items. Items are drawn in
 * list order; a touch goes to the items from the top one down until one takes it, and that item
 * becomes the current one.
 */
public class CollageView extends View {
    private final CollageItemList items = new CollageItemList();
    private BaseItem currentItem;
    private CollageTextItem textItem;
    private final int[] oldSize = new int[]{1, 1};

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CollageItemList getListItem() {
        return items;
    }

    public BaseItem getCurrentItem() {
        return currentItem;
    }

    /** The text item made last; set by each new CollageTextItem. */
    public void setTextItem(CollageTextItem item) {
        this.textItem = item;
    }

    public CollageTextItem getTextItem() {
        return textItem;
    }

    /** Width and height before the last size change (1 x 1 before the first layout). */
    public int[] getOldSize() {
        return oldSize;
    }

    /** Adds the item on top, places it for a view of this height and makes it the current one. */
    public void addItem(BaseItem item, int height) {
        items.add(item);
        if (item instanceof CollageTextItem) {
            ((CollageTextItem) item).centerBitmap(height);
        } else if (item instanceof StickerItem2) {
            ((StickerItem2) item).centerBitmap(height);
        }
        select(item);
        invalidate();
    }

    /** Leaves no item current, so no item shows its frame and handles. */
    public void resetCollage() {
        select(null);
        invalidate();
    }

    private void select(BaseItem item) {
        currentItem = item;
        for (BaseItem each : items) {
            each.setSelected(each == item);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw > 0 && oldh > 0) {
            oldSize[0] = oldw;
            oldSize[1] = oldh;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BaseItem item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            BaseItem touched = null;
            // A delete handle removes the item from the list while it handles the touch, so the
            // loop runs over a copy.
            CollageItemList copy = new CollageItemList(items);
            for (int i = copy.size() - 1; i >= 0; i--) {
                BaseItem item = copy.get(i);
                if (item.onTouchEvent(event)) {
                    touched = item;
                    break;
                }
            }
            if (touched != null && !items.contains(touched)) {
                touched = null;
            }
            select(touched);
            invalidate();
            return touched != null;
        }
        boolean handled = currentItem != null && currentItem.onTouchEvent(event);
        invalidate();
        return handled || currentItem != null;
    }
}
