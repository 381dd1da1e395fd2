package app.core;

import java.util.Comparator;
import com.google.common.collect.ImmutableMap;

/**
 * @param <K> the key type
 * @param <V> the value type
 */
public class ImmutableMultiMap<K, V>
				extends UnmodifiableMultiMap<K, V>
				implements ImmutableCollectionsFactory<K, V> {
	
	private final transient ImmutableValueSet<V> emptyValues;
	
	private transient ImmutableValueSet entries;
	
	ImmutableMultiMap(ImmutableMap map, int i, Comparator comparator) {
		super(map, i);
		emptyValues = RegularValueSet.EMPTY;
	}
	
	// Lazily creates and caches the entry view.
	public final ImmutableValueSet getEntries() {
		ImmutableValueSet entries = this.entries;
		if (entries != null) {
			return entries;
		}
		EntrySetView entrySet = new EntrySetView(this);
		this.entries = entrySet;
		return entrySet;
	}
}
