/*
 * A read-only-by-addition set view over the entries of a BackingMap. Size, emptiness, membership,
 * iteration and clearing all pass straight to the backing map, so the view holds no entries of its
 * own. Bulk removal and retention check the map's mutability before using the inherited logic, and
 * new entries reach the map only through addEntry.
 */
package app.core

internal class EntrySetView<K : Any, V : Any>(val backing: BackingMap<K, V>) :
    AbstractEntrySet<Map.Entry<K, V>, K, V>() {

    override val size: Int
        get() = backing.size

    override fun removeAll(elements: Collection<Any>): Boolean {
        // The mutability check runs before the inherited removal touches any entry.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun add(element: Map.Entry<K, V>): Boolean {
        // Plain add and addAll always throw; entries can only be written through addEntry, which
        // calls putEntry.
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun containsAll(elements: Collection<Any>): Boolean {
        return backing.containsAllEntries(elements)
    }

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return backing.containsEntry(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return backing.entryIterator()
    }

    override fun addEntry(element: Map.Entry<K, V>): Boolean {
        return backing.putEntry(element)
    }
}
