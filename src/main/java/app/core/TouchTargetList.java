/*
 * A list of canvas items that tracks one selected index. dispatchTouchEvent picks the topmost hit,
 * enables it and disables the rest. It also posts the item's tap callback through a Handler. The
 * other methods draw all items, resize them or query their enabled and locked flags. Null entries
 * are skipped throughout.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Touch dispatcher for canvas items.
 */
public class TouchTargetList extends ArrayList<BaseItem> {
    
    private Context context;
    /**
     * -1 means no selection; getSelectedItem also rejects any index outside the current size.
     */
    private int selectedIndex = -1;
    
    /**
     * Higher indices count as on top. With three items where items 0 and 2 both contain the touch,
     * the loop selects 2 first. Item 0 is then disabled because found is already true.
     */
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        boolean found = false;
        
        // walk from the topmost item down; only the first hit gets selected
        for (int i = size() - 1; i >= 0; i--) {
            final BaseItem item = this.get(i);
            
            if (item != null && item.isTouchInside(ev) && !found) {
                selectedIndex = i;
                item.setEnabled(true);
                
                // A Handler made here posts to the calling thread's looper, so the listener runs
                // after this dispatch returns rather than inside it.
                new Handler().post(new Runnable() {
                    public void run() {
                        if (item.getListener() != null) {
                            item.getListener().onItemTapped(item, true);
                        }
                    }
                });
                found = true;
            } else if (item != null) {
                item.setEnabled(false);
            }
        }
        
        if (!found) {
            selectedIndex = -1;
        }
        return found;
    }
    
    public boolean isSelectedTouched(MotionEvent event) {
        BaseItem item = getSelectedItem();
        return item != null && item.onTouchEvent(event);
    }
    
    public void resetAll() {
        for (BaseItem item : this) {
            if (item != null) {
                item.adjustToCollageSize();
            }
        }
    }
    
    /**
     * The exact negation of hasAnyPending; an empty list counts as idle.
     */
    public boolean allIdle() {
        for (BaseItem item : this) {
            if (item != null && item.isEnabled()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * selectedIndex is left unchanged, so getSelectedItem still returns the last selection
     * afterwards.
     */
    public void deselectAll() {
        for (BaseItem item : this) {
            if (item != null) {
                item.setEnabled(false);
            }
        }
    }
    
    public boolean hasAnyPending() {
        for (BaseItem item : this) {
            if (item != null && item.isEnabled()) {
                return true;
            }
        }
        return false;
    }
    
    public void setSelectedIndex(int index) {
        // An out-of-range index is ignored and leaves the previous selection and enabled flags as
        // they were.
        if (index < 0 || index >= size()) {
            return;
        }
        selectedIndex = index;
        
        for (int j = 0; j < size(); j++) {
            BaseItem item = this.get(j);
            
            if (j != index && item != null) {
                item.setEnabled(false);
            }
            
            if (j == index && item != null) {
                item.setEnabled(true);
            }
        }
    }
    
    /**
     * True only when every non-null item is locked; an empty list returns true.
     */
    public boolean allFinished() {
        for (BaseItem item : this) {
            if (item != null && !item.isLocked()) {
                return false;
            }
        }
        return true;
    }
    
    public BaseItem getSelectedItem() {
        if (selectedIndex >= 0 && selectedIndex < this.size()) {
            return this.get(selectedIndex);
        }
        return null;
    }
    
    public void drawAll(Canvas canvas) {
        for (BaseItem item : this) {
            if (item != null) {
                item.draw(canvas);
            }
        }
    }
    
    /**
     * Delegates directly to ArrayList.remove; selectedIndex is not adjusted.
     */
    public boolean remove(Object object) {
        return super.remove(object);
    }
}
