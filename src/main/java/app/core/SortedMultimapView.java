/*
 * Comparison of two maps whose four result groups are typed as SortedMap: left-only, right-only,
 * common, and differing entries with their value changes.
 */
package app.core;

import java.util.SortedMap;

@NonnullByDefault
@CompatibleAnnotation
public interface SortedMultimapView<K, V> extends MapComparison<K, V> {
   @Override
   SortedMap<K, V> rightOnlyEntries();

   @Override
   SortedMap<K, V> commonEntries();

   @Override
   SortedMap<K, V> leftOnlyEntries();

   @Override
   SortedMap<K, MapComparison.ValueChange<V>> differingEntries();
}
