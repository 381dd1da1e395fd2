/*
 * Mutable page of native ad items with a name and a hasMore flag, all filled in through setters.
 * Until they are set, items and name are null and hasMore is false. getItems returns the same list
 * reference that setItems stored.
 */
package app.core;

import java.util.List;

public class NativeAdList implements Page<NativeAdItem> {

    private String name;
    private List<NativeAdItem> items;
    private boolean hasMore;

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(List<NativeAdItem> items) {
        this.items = items;
    }

    @Override
    public List<NativeAdItem> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }
}
