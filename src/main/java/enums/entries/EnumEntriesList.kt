/*
 * Presents an enum's constant array as a read-only list. Membership and index lookups go straight
 * to a constant's ordinal instead of scanning the array.
 */
package enums.entries

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    private fun writeReplace(): Any {
        return SerializedEnumEntries<T>(entries)
    }

    override val size: Int get() = entries.size

    /**
     * A constant counts as present only when the slot at its ordinal holds that very constant. For
     * example, ordinal 2 in a three-entry array checks only entries[2].
     */
    override fun contains(element: T): Boolean {
        return element.ordinal in entries.indices && entries[element.ordinal] === element
    }

    override fun indexOf(element: T): Int {
        return element.ordinal.takeIf { it in entries.indices && entries[it] == element }?: -1
    }

    /**
     * Each ordinal maps to a single slot, so the first and last index of a constant are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }
}
