/*
 * Builds an unmodifiable set on each get() by merging values from individual providers and from
 * collection providers. Builder gathers both lists, build() hands them to the private constructor,
 * and empty() returns one shared factory for the empty set. Each get() calls every provider again
 * and passes each element through Preconditions2.checkNotNull; duplicates collapse because the
 * result is a set.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class SetFactory<T> implements ProviderFactory<Set<T>> {
    /**
     * Shared by every element type; empty() casts it through the raw type, and the set it supplies
     * holds no elements of any type.
     */
    private static final ProviderFactory<Set<Object>> emptyFactory;
    private final List<Provider<T>> providers;
    private final List<Provider<Collection<T>>> collectionProviders;

    @Override
    public Set<T> get() {
        // Sizes the set up front: one slot per individual provider plus each collection's size,
        // e.g. 2 providers and collections of 3 and 4 give 9.
        int size = this.providers.size();
        // Each collection is fetched once and kept here, so the later loop reuses it instead of
        // calling the provider a second time.
        List<Collection<T>> providedValues = new ArrayList<>(this.collectionProviders.size());
        int n = this.collectionProviders.size();
        for (int i = 0; i < n; ++i) {
            Collection<T> providedCollection = this.collectionProviders.get(i).get();
            size += providedCollection.size();
            providedValues.add(providedCollection);
        }
        final Set<T> contributions = CollectionFactory.newSet(size);
        n = this.providers.size();
        for (int i = 0; i < n; ++i) {
            contributions.add(Preconditions2.checkNotNull(this.providers.get(i).get()));
        }
        for (int i = 0, size2 = providedValues.size(); i < size2; ++i) {
            for (T t : providedValues.get(i)) {
                contributions.add(Preconditions2.checkNotNull(t));
            }
        }
        return Collections.unmodifiableSet(contributions);
    }

    private SetFactory(final List<Provider<T>> individualProviders, final List<Provider<Collection<T>>> collectionProviders) {
        super();
        this.providers = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static <T> ProviderFactory<Set<T>> empty() {
        return (ProviderFactory<Set<T>>) (ProviderFactory) SetFactory.emptyFactory;
    }

    public static <T> Builder<T> builder(final int individualProviderSize, final int collectionProviderSize) {
        return new Builder<T>(individualProviderSize, collectionProviderSize);
    }

    static {
        emptyFactory = InstanceFactory.of(Collections.emptySet());
    }

    public static final class Builder<T>
    {
        private final List<Provider<T>> providers;
        private final List<Provider<Collection<T>>> collectionProviders;

        private Builder(final int individualProviderSize, final int collectionProviderSize) {
            super();
            this.providers = CollectionFactory.newList(individualProviderSize);
            this.collectionProviders = CollectionFactory.newList(collectionProviderSize);
        }

        public Builder<T> addProvider(final Provider<? extends T> provider) {
            // The cast widens ? extends T to T; providers only produce values, so each value read
            // from them is still a T.
            this.providers.add((Provider<T>) provider);
            return this;
        }

        public Builder<T> addCollectionProvider(final Provider<? extends Collection<? extends T>> collectionProvider) {
            this.collectionProviders.add((Provider<Collection<T>>) (Provider) collectionProvider);
            return this;
        }

        public SetFactory<T> build() {
            // The builder's lists are passed on without copying, so providers added to this
            // builder afterwards also reach the built factory.
            return new SetFactory<T>(this.providers, this.collectionProviders);
        }
    }
}
