/*
 * Builds multimaps in two stages. A static factory picks how keys are stored and returns a
 * MultimapBuilderWithKeys whose createMap makes a new outer map on each call. A method on that
 * object then picks the per-key value collection and returns a builder whose createMultimap hands
 * a fresh outer map and a value-collection supplier to MultimapFactory. Builders only capture
 * their settings, so one builder can be reused for any number of multimaps. The nested builder
 * subclasses narrow the return types of createMultimap and createFrom to set, list or sorted-set
 * multimaps.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The private constructor keeps every direct subclass inside this class's body.
 */
@NonnullByDefault
@CompatibleAnnotation
public abstract class MultimapBuilder<K0, V0> {
    /**
     * Key-count hint for the no-argument hashKeys and linkedKeys, which pass the literal 8, equal
     * to this value.
     */
    private static final int defaultExpectedKeys = 8;

    /**
     * Delegates to sortedKeys with the comparator from Ordering.natural(), so the outer map is a
     * TreeMap.
     */
    public static MultimapBuilderWithKeys<Comparable> naturalKeys() {
        return sortedKeys(Ordering.natural());
    }

    public static MultimapBuilderWithKeys<Object> hashKeys() {
        return hashKeys(8);
    }

    /**
     * i is passed to IntChecks.checkedCount once, here, and then captured by the anonymous builder
     * for every later createMap call.
     */
    public static MultimapBuilderWithKeys<Object> linkedKeys(int i) {
        IntChecks.checkedCount(i, "expectedKeys");
        return new MultimapBuilderWithKeys<Object>() {
            @Override
            <K, V> Map<K, Collection<V>> createMap() {
                return CollectionFactories.newLinkedHashMapWithExpectedSize(i);
            }
        };
    }

    /**
     * The comparator is null-checked once and shared by every TreeMap this builder creates.
     */
    public static <K0> MultimapBuilderWithKeys<K0> sortedKeys(Comparator<K0> comparator) {
        Checks2.checkNotNull(comparator);
        return new MultimapBuilderWithKeys<K0>() {
            @Override
            <K extends K0, V> Map<K, Collection<V>> createMap() {
                // Keys are ordered and matched by the comparator, so two keys it ranks equal share
                // one entry.
                return new TreeMap(comparator);
            }
        };
    }

    public static MultimapBuilderWithKeys<Object> linkedKeys() {
        return linkedKeys(8);
    }

    public static MultimapBuilderWithKeys<Object> hashKeys(int i) {
        IntChecks.checkedCount(i, "expectedKeys");
        return new MultimapBuilderWithKeys<Object>() {
            @Override
            <K, V> Map<K, Collection<V>> createMap() {
                return CollectionFactories.newHashMapWithExpectedSize(i);
            }
        };
    }

    /**
     * EnumMap needs the enum class to build its table, and iterates keys in declaration order.
     */
    public static <K0 extends Enum<K0>> MultimapBuilderWithKeys<K0> enumKeys(final Class<K0> cls) {
        Checks2.checkNotNull(cls);
        return new MultimapBuilderWithKeys<K0>() {
            @Override
            <K extends K0, V> Map<K, Collection<V>> createMap() {
                return new EnumMap(cls);
            }
        };
    }

    /**
     * Creates a new multimap from this builder, then copies every entry into it, so the result
     * uses this builder's map and collection types rather than those of the source.
     */
    public <K extends K0, V extends V0> Multimap<K, V> createFrom(Multimap<? extends K, ? extends V> multimap) {
        Multimap<K, V> result = createMultimap();
        result.putAll(multimap);
        return result;
    }

    private MultimapBuilder() {
    }

    /**
     * createFrom fills whatever this returns, so each call should yield a new, empty multimap.
     */
    public abstract <K extends K0, V extends V0> Multimap<K, V> createMultimap();

    public static abstract class SetMultimapBuilder<K0, V0> extends MultimapBuilder<K0, V0> {
        @Override
        public abstract <K extends K0, V extends V0> SetMultimap<K, V> createMultimap();

        SetMultimapBuilder() {
            super();
        }

        @Override
        public <K extends K0, V extends V0> SetMultimap<K, V> createFrom(Multimap<? extends K, ? extends V> multimap) {
            // The cast holds because super.createFrom returns the object made by this class's
            // createMultimap, which is a SetMultimap.
            return (SetMultimap) super.createFrom(multimap);
        }
    }

    public static abstract class ListMultimapBuilder<K0, V0> extends MultimapBuilder<K0, V0> {
        @Override
        public abstract <K extends K0, V extends V0> ListMultimap<K, V> createMultimap();

        ListMultimapBuilder() {
            super();
        }

        @Override
        public <K extends K0, V extends V0> ListMultimap<K, V> createFrom(Multimap<? extends K, ? extends V> multimap) {
            return (ListMultimap) super.createFrom(multimap);
        }
    }

    /**
     * Extends SetMultimapBuilder, so a sorted-set builder fits wherever a set builder is expected.
     */
    public static abstract class SortedSetMultimapBuilder<K0, V0> extends SetMultimapBuilder<K0, V0> {
        @Override
        public abstract <K extends K0, V extends V0> SortedSetMultimap<K, V> createMultimap();

        SortedSetMultimapBuilder() {
        }

        @Override
        public <K extends K0, V extends V0> SortedSetMultimap<K, V> createFrom(Multimap<? extends K, ? extends V> multimap) {
            return (SortedSetMultimap) super.createFrom(multimap);
        }
    }

    /**
     * Second stage: subclasses supply only createMap, and each value-collection method wraps it in
     * a builder whose createMultimap calls it again for every multimap.
     */
    public static abstract class MultimapBuilderWithKeys<K0> {
        /**
         * Per-key hint for the no-argument hashSetBuilder, linkedHashSetBuilder and listBuilder,
         * which pass the literal 2, equal to this value.
         */
        private static final int defaultExpectedValuesPerKey = 2;

        abstract <K extends K0, V> Map<K, Collection<V>> createMap();

        MultimapBuilderWithKeys() {
        }

        public SetMultimapBuilder<K0, Object> hashSetBuilder() {
            return hashSetBuilder(2);
        }

        public SortedSetMultimapBuilder<K0, Comparable> sortedSetBuilder() {
            return sortedSetBuilder(Ordering.natural());
        }

        /**
         * i is checked here and again in the HashSetSupplier constructor each time createMultimap
         * runs.
         */
        public SetMultimapBuilder<K0, Object> hashSetBuilder(int i) {
            IntChecks.checkedCount(i, "expectedValuesPerKey");
            return new SetMultimapBuilder<K0, Object>() {
                @Override
                public <K extends K0, V> SetMultimap<K, V> createMultimap() {
                    // A new supplier is built per multimap; each get on it yields a new hash set
                    // sized by i.
                    return MultimapFactory.newSetMultimap(createMap(), new HashSetSupplier<>(i));
                }
            };
        }

        public ListMultimapBuilder<K0, Object> listBuilder(int i) {
            IntChecks.checkedCount(i, "expectedValuesPerKey");
            return new ListMultimapBuilder<K0, Object>() {
                @Override
                public <K extends K0, V> ListMultimap<K, V> createMultimap() {
                    // Each list starts with capacity i; for example, listBuilder() gives every key
                    // an ArrayList of capacity 2, which still grows past that.
                    return MultimapFactory.newListMultimap(createMap(), new ArrayListSupplier<>(i));
                }
            };
        }

        public SetMultimapBuilder<K0, Object> linkedHashSetBuilder(int i) {
            IntChecks.checkedCount(i, "expectedValuesPerKey");
            return new SetMultimapBuilder<K0, Object>() {
                @Override
                public <K extends K0, V> SetMultimap<K, V> createMultimap() {
                    return MultimapFactory.newSetMultimap(createMap(), new LinkedHashSetSupplier<>(i));
                }
            };
        }

        /**
         * The comparator is null-checked here and again by each SortedSetSupplier, which keeps it
         * for every TreeSet it makes.
         */
        public <V0> SortedSetMultimapBuilder<K0, V0> sortedSetBuilder(Comparator<V0> comparator) {
            Checks2.checkNotNull(comparator, "comparator");
            return new SortedSetMultimapBuilder<K0, V0>() {
                @Override
                public <K extends K0, V extends V0> SortedSetMultimap<K, V> createMultimap() {
                    return MultimapFactory.newSortedSetMultimap(createMap(), new SortedSetSupplier<>(comparator));
                }
            };
        }

        public SetMultimapBuilder<K0, Object> linkedHashSetBuilder() {
            return linkedHashSetBuilder(2);
        }

        /**
         * Takes no size hint, and every builder made here shares the single LinkedListSupplier
         * instance.
         */
        public ListMultimapBuilder<K0, Object> linkedListBuilder() {
            return new ListMultimapBuilder<K0, Object>() {
                @Override
                public <K extends K0, V> ListMultimap<K, V> createMultimap() {
                    return MultimapFactory.newListMultimap(createMap(), LinkedListSupplier.instance());
                }
            };
        }

        public <V0 extends Enum<V0>> SetMultimapBuilder<K0, V0> enumSetBuilder(final Class<V0> cls) {
            Checks2.checkNotNull(cls, "valueClass");
            return new SetMultimapBuilder<K0, V0>() {
                @Override
                public <K extends K0, V extends V0> SetMultimap<K, V> createMultimap() {
                    // The supplier keeps cls, so each get yields an empty EnumSet of that enum
                    // type.
                    EnumSetSupplier enumSetSupplier = new EnumSetSupplier<>(cls);
                    return MultimapFactory.newSetMultimap(createMap(), enumSetSupplier);
                }
            };
        }

        public ListMultimapBuilder<K0, Object> listBuilder() {
            return listBuilder(2);
        }
    }

    /**
     * Each get returns a new TreeSet ordered by the stored comparator, so no two keys share a
     * value set.
     */
    private static final class SortedSetSupplier<V> implements Lazy2<SortedSet<V>>, Serializable {
        private final Comparator<? super V> comparator;

        SortedSetSupplier(Comparator<? super V> comparator) {
            this.comparator = Checks2.checkNotNull(comparator);
        }

        @Override
        public SortedSet<V> get() {
            return new TreeSet(this.comparator);
        }
    }

    /**
     * EnumSet.noneOf gives an empty set that can hold only constants of enumClass.
     */
    private static final class EnumSetSupplier<V extends Enum<V>> implements Lazy2<Set<V>>, Serializable {
        private final Class<V> enumClass;

        EnumSetSupplier(Class<V> cls) {
            this.enumClass = Checks2.checkNotNull(cls);
        }

        @Override
        public Set<V> get() {
            return EnumSet.noneOf(this.enumClass);
        }
    }

    private static final class HashSetSupplier<V> implements Lazy2<Set<V>>, Serializable {
        private final int expectedValuesPerKey;

        HashSetSupplier(int i) {
            this.expectedValuesPerKey = IntChecks.checkedCount(i, "expectedValuesPerKey");
        }

        @Override
        public Set<V> get() {
            return CollectionFactories.newHashSetWithExpectedSize(this.expectedValuesPerKey);
        }
    }

    private static final class LinkedHashSetSupplier<V> implements Lazy2<Set<V>>, Serializable {
        private final int expectedValuesPerKey;

        LinkedHashSetSupplier(int i) {
            this.expectedValuesPerKey = IntChecks.checkedCount(i, "expectedValuesPerKey");
        }

        @Override
        public Set<V> get() {
            return CollectionFactories.newLinkedHashSetWithExpectedSize(this.expectedValuesPerKey);
        }
    }

    /**
     * A single-constant enum serves as a stateless singleton; instance() casts it to any element
     * type, which holds because get always returns a new, empty LinkedList.
     */
    private enum LinkedListSupplier implements Lazy2<List<?>> {
        INSTANCE;

        public static <V> Lazy2<List<V>> instance() {
            return (Lazy2<List<V>>) (Lazy2) INSTANCE;
        }

        @Override
        public List<?> get() {
            return new LinkedList();
        }
    }

    /**
     * Stores the checked hint, and each get returns a new ArrayList with that initial capacity.
     */
    private static final class ArrayListSupplier<V> implements Lazy2<List<V>>, Serializable {
        private final int expectedValuesPerKey;

        ArrayListSupplier(int i) {
            this.expectedValuesPerKey = IntChecks.checkedCount(i, "expectedValuesPerKey");
        }

        @Override
        public List<V> get() {
            return new ArrayList(this.expectedValuesPerKey);
        }
    }
}
