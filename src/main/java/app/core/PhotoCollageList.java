/*
 * Keeps the BitmapSticker items of one CollageView in drawing order and handles their selection,
 * hit-testing and bulk updates. handleTouch finds the topmost item under the touch with
 * findItemAt, which also stores it as selectedIndex, then highlights it and passes the event to
 * that item. draw paints items from first to last, each clipped to the collage view's rectangle,
 * so the last item ends on top, matching the reverse search in findItemAt. The bulk setters pass
 * one value to every item.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

import com.lib.collageview.CollageView;

import java.util.ArrayList;

public class PhotoCollageList extends ArrayList<BitmapSticker> {
	private Context          context;
	private   CollageView    collageView;
    private static final String tag = PhotoCollageList.class.getSimpleName();
    /**
     * -1 means no selection; findItemAt overwrites it on every touch, including with -1 on a miss.
     */
    private   int            selectedIndex = -1;
	
    /**
     * Starts at -1 and is read and written only through its accessors here.
     */
    private   int            swapIndex     = -1;
	
	private   float          scale;
	
	public int getSwapIndex() {
		return this.swapIndex;
	}

	public void setSwapIndex(int new_index) {
		this.swapIndex = new_index;
	}
	
	public void setScale(float s) {
		this.scale = s;
	}
	
	public float getScale() {
		return this.scale;
	}
	
	public PhotoCollageList(CollageView cv) {
		this.collageView = cv;
        this.context = this.collageView.getContext();
	}
    
	/**
	 * Highlights the item at index, then turns off the highlight of the first other highlighted
	 * item it meets and stops looking, so at most one other item is cleared per call.
	 */
	private void selectExclusively(int index){
		this.get(index).setHighlightEnabled(true);
		
		for(int j = 0; j < this.size(); j++){
			if(j == index)
				continue;
			
			if(this.get(j).isHighlightEnabled()){
				this.get(j).setHighlightEnabled(false);
				break;
			}
		}
	}
	
	public boolean handleTouch(MotionEvent event) {

		int pos_updated = this.findItemAt(event);

		if(pos_updated == -1)
			return false;
		
		Logger4.d(tag, "**curIdx=" + pos_updated);
		BitmapSticker cur_item = this.get(pos_updated);

		// ArrayList allows null slots, so a null item is logged rather than dereferenced.
		if (cur_item != null) {
			this.selectExclusively(pos_updated);
			
			// Returns true only when the item consumes the event; a hit the item ignores still
			// selects and highlights it but returns false.
			if(cur_item.onTouch(event))
				return true;
		} else
			Logger4.d(tag, "PhotoViewModel " + pos_updated
					+ " is null");

		return false;
	}
	
	 public float getFirstItemX() {
		 if(this.isEmpty())
			 return 0;
		 
		 return this.get(0).getCrosshairSize();
	
	 }
	 
	 public float getFirstItemY() {
		 if(this.isEmpty())
			 return 0;
		 
		 return this.get(0).getGuideStrokeWidth();
	
	 }
	 
	 public void setCollageView(CollageView cv) {
		 this.collageView = cv;
		 this.context = cv.getContext();
		 
		 for(BitmapSticker bs: this)
			 bs.setCollageView(cv);
	 }
	 
	 public void scaleAll(float scale) {
		 for(BitmapSticker item: this)
			 item.setCornerRadius(scale);
	 }
	 
	 public boolean clearSelection() {
		 // Returns false and changes nothing when the list is empty, nothing is selected or the
		 // stored index is past the end; otherwise unhighlights that item and clears the
		 // selection.
		 if(!this.isEmpty() && selectedIndex != -1 && selectedIndex < this.size()){
			 this.get(selectedIndex).setHighlightEnabled(false);
			 selectedIndex = -1;
		 }
		 else
			 return false;
		 
		 return true;
	 }
	 
	 public void applyPaddingToAll(float p) {
		 for(BitmapSticker item: this)
			 item.setGuideStrokeWidth(p);
	 }
	
	 public void applyOpacityToAll(float f) {
		 for(BitmapSticker item: this)
			 item.setCrosshairSize(f);
	 }
	
	 public void scalePaths(float s) {
		 // Scales a copy of each border path, so the item's current Path object is left as it was.
		 for(BitmapSticker bs: this)
			 bs.setBorderPathOnly(PathUtils.scalePath(new Path(bs.getBorderPath()), s));
			
	 }
	 
	 public void setSelectedIndex(int idx) {
		 this.selectedIndex = idx;
	 }
	 
	 public int getSelectedIndex() {
		 return this.selectedIndex;
	 }
	 
	 public void draw(Canvas canvas) {
			for(int i = 0; i < this.size(); i++){
				BitmapSticker cur_item = this.get(i);

				if (cur_item != null) {
					// Saving and restoring around each item keeps the clip and any canvas state
					// the item changes from reaching the next item.
					canvas.save();
					canvas.clipRect(this.collageView.getCollageViewRect());
					Logger4.d(tag, "coolageview rect=" + this.collageView.getCollageViewRect());
					cur_item.draw(canvas);
					canvas.restore();
				} else
					Logger4.d(tag, "item " + i
							+ " is null");
			}
	 } 
	
	 public int[] findEmptyImageIndices() {
		 // Two passes: count the items without a bitmap, then fill an array of exactly that size.
		 // For bitmaps [a, null, b, null] the result is [1, 3]; with none missing it is an empty
		 // array, not null.
		 int count = 0;
			
			for(int i = 0; i < this.size(); i++)
				if(this.get(i).getBitmap() == null) 
					count++;
		
			int idxs[] = new int[count];
			
			if(count > 0) {
				int j = 0;
				
				for(int i = 0; i < this.size(); i++) {
					if(this.get(i).getBitmap() == null) {
						idxs[j] = i;
						Logger4.d(tag, "no image: " + i);
						j++;
					}
				}
			}
			return idxs;
	 }
	 
	
	 public void release() {
		 for(BitmapSticker bs: this)
			 bs.reset();
	 }
	
	 public void swapItems(int itemIdx1, int itemIdx2) {
		BitmapSticker b1 =  this.get(itemIdx1);
		BitmapSticker b2 =  this.get(itemIdx2);
		
		// Only the bitmaps trade places; each item keeps its own shape and is refitted to its
		// bounds, and the highlight moves to the item at itemIdx2.
		Bitmap tmp = b2.getBitmap();
		b2.setBitmap(b1.getBitmap());
		b1.setBitmap(tmp);
		b1.fitImageToBounds();
		b2.fitImageToBounds();
		b1.setHighlightEnabled(false);
		b2.setHighlightEnabled(true);
	 }
	
	
	 public int findItemAt(MotionEvent ev) {

			int currTouchedIdx = -1;		
			// topmost item first
			for(int i = this.size() -1; i>=0; i--){
				if(this.get(i).getTouchRegion().contains((int)ev.getX(), (int) ev.getY())) {
					currTouchedIdx = i;
					break;
				}
			}
			
			this.setSelectedIndex(currTouchedIdx);
			
			return currTouchedIdx;
	 }
}
