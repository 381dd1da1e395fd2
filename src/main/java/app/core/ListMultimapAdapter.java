/*
 * List-backed form of MultimapBase. Per-key collections must be Lists: read-only views come from
 * Collections.unmodifiableList, and per-key wrappers come from wrapList.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ListMultimapAdapter extends MultimapBase implements MultimapView {
    protected ListMultimapAdapter(Map map) {
        super(map);
    }

    @Override
    final Collection unmodifiableView(Collection collection) {
        // Throws ClassCastException if a non-List collection ever reaches here.
        return Collections.unmodifiableList((List) collection);
    }

    // Not supported here; subclasses provide the collection.
    @Override
    Collection createDefaultCollection() {
        throw null;
    }

    @Override
    final Collection createList(Object obj, Collection collection) {
        return wrapList(obj, (List) collection, null);
    }
}
