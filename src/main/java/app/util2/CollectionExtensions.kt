/*
 * Inline helpers that add or remove elements conditionally, turn empty collections into null and
 * drop blank strings.
 */
package app.util2

inline fun <T> MutableList<T>.addIfAbsent(o: T): Boolean {
    return if (!this.contains(o))
        add(o)
    else
        false
}

/**
 * Null input stays null; only a non-null empty collection becomes null.
 */
inline fun <T : Collection<Any?>?> T?.nullIfEmpty(): T? =
    if (this?.isEmpty() == true)
        null
    else
        this

inline fun <T: CharSequence> Iterable<T>.filterNotBlank() =
    filter { it.isNotBlank() }

inline fun <E> MutableSet<E>.addOrRemove(o: E, addIfTrue: Boolean): Boolean =
    if (addIfTrue)
        add(o)
    else
        remove(o)
