/*
 * Process-wide singleton holding a mutable list of MediaItem objects. addWithReference increments
 * the item's count field when adding it, and decrementAt decrements it when removing. add, insert,
 * removeAt and clear leave count unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
    // Using volatile guarantees visibility of changes across threads
    private static volatile ItemStore INSTANCE;
    private List<MediaItem> items;

    private ItemStore() {
        items = new ArrayList<>();
    }

    public static synchronized ItemStore getInstance() {
        // Double-checked locking
        if (INSTANCE == null) {
            synchronized (ItemStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ItemStore();
                }
            }
        }
        return INSTANCE;
    }

    public int size() {
        return items.size();
    }


    public MediaItem removeAt(int i) {
        // Out-of-range indices are ignored instead of throwing.
        if(i >= 0 && i < items.size()) {
            items.remove(i);
        }
        return null;
    }
    public void addAll(List<MediaItem> list) {
        items.addAll(list);
    }

    public void clear() {
        items.clear();

    }

    public void decrementAt(int position) {
        if(position >= 0 && position < items.size()) {

            MediaItem mediaItem =  items.remove(position);
            mediaItem.count -= 1;
        }
    }
    public void addWithReference(MediaItem item) {
        items.add(item);
        item.count+=1;
    }

    public void add(MediaItem item) {
        items.add(item);
    }

    /**
     * Returns the live backing list, so callers' changes are seen by the store and the other way
     * round.
     */
    public List<MediaItem> getItems() {
        return items;
    }

    /**
     * Delegates to List.add(index, element), which throws IndexOutOfBoundsException when i is
     * below 0 or above size().
     */
    public void insert(MediaItem item, int i) {
        items.add(i, item);
    }
}
