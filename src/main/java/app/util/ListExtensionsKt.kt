/*
 * Small list helpers for conditional adds, bounds-checked reads, mapping, dropping the head and
 * converting to a queue.
 */
package app.util

import java.util.LinkedList
import java.util.Queue

fun <T> MutableList<T>.addIf(condition: Boolean, element: () -> T) {
    if (condition) {
        add(element())
    }
}

/**
 * For example, index -1 or index size returns default instead of throwing.
 */
fun <T> List<T>.getOrElse(index: Int, default: T) =
    if (index in 0 until size) {
        get(index)
    } else {
        default
    }

fun <T, R> Iterable<T>.mapList(block: (T) -> R): MutableList<R> {
    val data = mutableListOf<R>()
    for (item in this) {
        data.add(block(item))
    }
    return data
}

/**
 * Returns a new list, and an empty list stays empty.
 */
fun <T> List<T>.dropFirst() = this.drop(1)

fun <T> List<T>.toQueue(): Queue<T> {
    return LinkedList(this)
}
