/*
 * Process-wide singleton that holds a mutable list of strings. getItems returns that same list, so
 * changes made through it are seen by every caller of getInstance.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class StringCache {
    private static volatile StringCache instance;
    private List<String> items = new ArrayList<>();

    private StringCache() {
    }

    /**
     * Creates the one instance on the first call, and every later call returns that same object.
     */
    public static synchronized StringCache getInstance() {
        if (instance == null) {
            synchronized (StringCache.class) {
                if (instance == null) {
                    instance = new StringCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        items.clear();
    }

    public int size() {
        return items.size();
    }

    public void add(String string) {
        items.add(string);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<String> getItems() {
        return items;
    }
}
