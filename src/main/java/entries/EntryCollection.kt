/*
 * Sends the collection's contains and remove calls to abstract entry methods that subclasses
 * implement, because both overrides are final.
 */
package entries

import collections.BaseCollection

/**
 * A base collection for entries of maps.
 */
abstract class EntryCollection<E : Map.Entry<K, V>, K, V> : BaseCollection<E>() {

    final override fun contains(element: E): Boolean = containsEntry(element)

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    final override fun remove(entry: E): Boolean = removeEntry(entry)

    /**
     * Takes entries of any key and value type, which is wider than containsEntry.
     */
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean
}
