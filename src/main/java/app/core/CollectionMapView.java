/*
 * Passes the map to the i4j superclass and keeps a u3j; ealvzx returns that provider's zza()
 * result cast to List, so zza() must yield a List.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CollectionMapView extends i4j {
    final transient u3j values;

    CollectionMapView(Map unmodifiableMap, u3j values) {
        super(unmodifiableMap);
        this.values = values;
    }

    @Override
    final Map WBmDia() {
        return uyltfl();
    }

    @Override
    protected final Collection ealvzx() {
        u3j provider = this.values;
        return (List) provider.zza();
    }

    @Override
    final Set vIgvYr() {
        return QGMZGC();
    }
}
