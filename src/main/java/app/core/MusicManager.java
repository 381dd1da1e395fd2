/*
 * Keeps one process-wide list of media sources. getInstance creates it lazily, enqueue stamps each
 * source with a running index before appending it, and the other methods read, replace or trim
 * that same list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    // Singleton list of media sources; each enqueued source gets the next running index.

    private static volatile MusicManager instance = null;
    private List<MediaSource> items = new ArrayList<>();
    /**
     * Not reset by clear or replaceAll, so indexes keep counting up across them. Sources added
     * through replaceAll keep whatever index they already carry.
     */
    private int nextIndex = 0;

    private MusicManager(){}

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void replaceAll(List<MediaSource> list) {
        items.clear();
        items.addAll(list);
    }

    /**
     * Returns the backing list itself, so edits made by the caller change the manager's contents.
     */
    public List<MediaSource> getItems() {
        return items;
    }

    public MediaSource removeAt(int location) {
        // An empty list or a location past the end gives null. A negative location still reaches
        // remove, which throws IndexOutOfBoundsException.
        if (items.size() == 0 || location > items.size() - 1) return null;
        return items.remove(location);
    }

    public MediaSource get(int location) {
        return items.get(location);
    }

    public void enqueue(MediaSource mediaSource) {
        mediaSource.index = nextIndex;
        items.add(mediaSource);
        nextIndex++;
    }

    /**
     * Sums the weight of the first exclusive items: with weights 3, 5 and 2, exclusive 2 gives 8
     * and exclusive 0 gives 0. A value above size() makes get throw.
     */
    public long totalWeightUpTo(int exclusive) {
        long acc = 0;
        for (int i = 0; i < exclusive; i++) {
            acc += items.get(i).weight;
        }
        return acc;
    }

    public void clear() {
        items.clear();
    }
}
