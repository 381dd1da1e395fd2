package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

import com.lib.collageview.CollageView;

import java.util.ArrayList;

/**
 * Ordered collage items. Items are drawn in index order, so later items sit on top, and hit
 * testing searches from the end.
 */
public class CollageList extends ArrayList<PhotoViewModel> {

  private static final String TAG = "yl7";
  private CollageView collageView;
  private int selectedIndex = -1; // index of selected item
  /**
   * -1 means no item is pressed.
   */
  private int pressedIndex = -1;
  private float padding;
  private Context context;

  public CollageList(CollageView collageView) {
    this.collageView = collageView;
    this.context = collageView.getContext();
  }

  /**
   * Rebinds the list and every item to the new view, so drawing clips to that view's bounds.
   */
  public void attachView(CollageView view) {
    this.collageView = view;
    this.context = view.getContext();
  
    for (PhotoViewModel item : this) {
      item.setCollageView(view);
    }
  }

  /**
   * Returns the offset x for the first item.
   */
  public float getFirstItemOffsetX() {
    // An empty list reports a zero offset instead of throwing.
    if (isEmpty())
      return 0;
    return get(0).getOffsetX();
  }
  
  /**
   * Returns the offset y for the first item.
   */
  public float getFirstItemOffsetY() {
    if (isEmpty())
      return 0;
    return get(0).getOffsetY();
  }

  /**
   * Sets the padding for the list.
   */
  public void setPadding(float padding) {
    this.padding = padding;
  }

  /**
   * Returns the index of the pressed item.
   */
  public int getPressedIndex() {
    return pressedIndex;
  }

  /**
   * Returns an array of indices with no image item.
   */
  public int[] findEmptyIndices() {
    // Two passes: count the items without a bitmap to size the array exactly, then fill it with
    // their indices.
    int size = 0;

    // Loop through all the items and check if they have no images.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBitmap() == null) {
        size++; // Increment the size of the result array.
      }
    }

    // Create an array with the size of the number of null image items.
    int[] indices = new int[size];

    // If there are null image items,
    // add their indices to the result array.
    if (size > 0) {
      int index = 0;
      for (int i = 0; i < size(); i++) {
        if (get(i).getBitmap() == null) {
          indices[index++] = i;
          CollageLog.debugTagged(TAG, "no image: " + i);
        }
      }
    }

    // Return the array of null image item indices.
    return indices;
  }

  /**
   * Returns the selected index.
   */
  public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Returns the padding for the list.
   */
  public float getPadding() {
    return padding;
  }

  /**
   * Sets the scale of all the items.
   */
  public void setAllItemsScale(float scale) {
    for (PhotoViewModel item : this) {
      item.setScale(scale);
    }
  }

  // Set all items spacing
  public void setAllItemsSpacing(float spacing) {
    for (PhotoViewModel item : this) {
      item.setSpacing(spacing);
    }
  }

  // Set all items border
  public void setAllItemsBorder(float border) {
    for (PhotoViewModel item : this) {
      item.setBorder(border);
    }
  }

  /**
   * Sets each item's clip path to its transformed outline.
   */
  public void clipItemsToPath(float shapeIndex) {

    // Each item clips to a copy of its outline, so transforming the path leaves the outline itself
    // unchanged.
    for (PhotoViewModel item : this) { // For each item in the list

      // Create a path object from the item's outline
      Path clipPath = new Path(item.getOutline());

      // Transform the path
      clipPath = PathUtils.transform(clipPath, shapeIndex);

      // Set the new clip path for the item
      item.setClipPath(clipPath);
    }
  }

  public void setPressedIndex(int pressedIndex) {
    this.pressedIndex = pressedIndex;
  }

  /**
   * Sets the selected index.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  /**
   * Draws all the items on a canvas.
   */
  public void drawItems(Canvas canvas) {
    // Draw each item clipped to the collage view bounds.
    for (int i = 0; i < size(); i++) {
      CollageItem item = get(i);

      if (item != null) {
        // Save and restore keep each item's clip from narrowing the clip of the next item.
        canvas.save();
        canvas.clipRect(collageView.getCollageViewRect());
        CollageLog.debugTagged(TAG,
            "coolageview rect=" + collageView.getCollageViewRect());
        item.draw(canvas);
        canvas.restore();
      } else {
        CollageLog.debugTagged(TAG, "item " + i + " is null");
      }
    }
  }

  /**
   * Release all items.
   */
  public void release() {
    for (PhotoViewModel item : this) {
      item.release();
    }
  }

  /**
   * Returns true only when an item was hit and its own handler consumed the event. A hit item is
   * selected either way.
   */
  public boolean onTouchItem(MotionEvent ev) {

    // Get the index of the item that was touched.
    int index = findItemAt(ev);

    // If no item was touched, return false.
    if (index == -1) {
      return false;
    }

    CollageLog.debugTagged(TAG, "**curIdx=" + index);

    // Get the PhotoViewModel for the touched item.
    PhotoViewModel item = get(index);
    if (item != null) {

      // Set the item touched as selected
      selectExclusive(index);

      // Call the touch handling method for the item.
      if (item.onTouch(ev)) {
        return true;
      }
    } else {
      CollageLog.debugTagged(TAG, "PhotoViewModel " + index + " is null");
    }

    return false;
  }

  /**
   * Finds the index of the item that the user touched.
   */
  public int findItemAt(MotionEvent ev) {
    // Side effect: selectedIndex is overwritten with the result, including -1 when nothing is hit.
    int curIdx = -1;

    // Loop through all the items.
    int zIndex = 0;
    // Searching from the last item down means the topmost item wins where items overlap. Touch
    // coordinates are truncated to int.
    for (int i = size() - 1; i >= 0; i--) {
      // Iterate through the items in reverse order.
      zIndex = i;

      // Check if the touch event occurred within the bounds of the current item.
      if (get(zIndex).getBounds().contains((int) ev.getX(), (int) ev.getY())) {
        curIdx = zIndex;
        break;
      }
    }

    // Set the index of the last selected item.
    selectedIndex = curIdx;
    return curIdx;
  }

  public boolean clearSelection() {
    // An unset or out-of-range index returns false without touching any item.
    if (isEmpty() || selectedIndex == -1 || selectedIndex >= size())
      return false;

    get(selectedIndex).setSelected(false);

    selectedIndex = -1;
    return true;
  }

  /**
   * Selects the item at the given index and deselects the first other selected item.
   */
  private void selectExclusive(int index) {
    get(index).setSelected(true);

    // Only the first other selected item is cleared, so at most one item is deselected besides the
    // new one.
    for (int i = 0; i < size(); i++) {
      if (i != index && get(i).isSelected()) {
        get(i).setSelected(false);
        break;
      }
    }
  }

  // Swap two items.
  public void swapItems(int from, int to) {
    // Get the two items to swap.
    PhotoViewModel first = get(from);
    // Only the bitmaps move. The item objects and their list positions stay where they are.
    PhotoViewModel second = get(to);

    // Swap the bitmaps.
    Bitmap tempBitmap = second.getBitmap();
    second.setBitmap(first.getBitmap());
    first.setBitmap(tempBitmap);

    // Update the bitmaps for the two items.
    first.updateBitmap();
    second.updateBitmap();

    // Deselect the first item and select the second item.
    first.setSelected(false);
    // Selection follows the image to its new slot.
    second.setSelected(true);
  }
}
