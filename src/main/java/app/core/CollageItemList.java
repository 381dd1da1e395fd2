package app.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The items of a CollageView in drawing order: the last one is drawn on top.
 */
public class CollageItemList extends ArrayList<BaseItem> {

    public CollageItemList() {
        super();
    }

    public CollageItemList(Collection<? extends BaseItem> items) {
        super(items);
    }
}
