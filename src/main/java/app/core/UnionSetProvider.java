/*
 * Merges values from single-element providers and collection providers into one unmodifiable set
 * on every get call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class UnionSetProvider implements Provider4 {
    private final List singleProviders;
    private final List collectionProviders;

    static {
        ProviderRegistry.register(Collections.emptySet());
    }

    UnionSetProvider(List singleProviders, List collectionProviders, AccessMarker marker) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    /**
     * Returns a builder sized up front for the given counts of single and collection providers.
     */
    public static UnionSetBuilder newBuilder(int singleCount, int collectionCount) {
        return new UnionSetBuilder(singleCount, collectionCount, null);
    }

    @Override
    public final Set get() {
        // Capacity: number of single providers plus the sizes of all provided collections
        List singles = this.singleProviders;
        // Collection providers are resolved first, once each, so their sizes can presize the set:
        // two singles plus collections of 3 and 0 give capacity 5. Single providers are resolved
        // only after that.
        int totalCapacity = singles.size();
        List providers = this.collectionProviders;
        List collections = new ArrayList<>(providers.size());

        int providerCount = providers.size();
        for (int i = 0; i < providerCount; i++) {
            Provider7 provider = (Provider7) providers.get(i);
            Collection collection = (Collection) provider.get();
            totalCapacity += collection.size();
            collections.add(collection);
        }

        Set result = SetFactory.withCapacity(totalCapacity);

        // Add elements from single providers
        int singleCount = singles.size();
        for (int i = 0; i < singleCount; i++) {
            Provider7 provider = (Provider7) singles.get(i);
            Object element = provider.get();
            // rejects null elements
            element.getClass();
            result.add(element);
        }

        // Add elements from the provided collections
        int collectionCount = collections.size();
        for (int i = 0; i < collectionCount; i++) {
            for (Object element : (Collection) collections.get(i)) {
                // Collection elements get the same null check as singles; an element equal to one
                // already added collapses into it.
                element.getClass();
                result.add(element);
            }
        }

        // Callers get a read-only view; the capacity is an upper bound, since duplicates collapse.
        return Collections.unmodifiableSet(result);
    }
}
