/*
 * Wraps an enum constant array in an EnumEntries list.
 */
package enums.entries

internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
