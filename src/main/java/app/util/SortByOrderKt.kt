/*
 * Sorts a list by each element's position in a reference order list. Each element's key comes from
 * a transform. Keys missing from the order go first, go last or throw, as the strategy chooses.
 */
package app.util

import java.security.InvalidParameterException

// This method maps a value to a numeric order used for sorting with the specified strategy
private fun unclassifiedOrder(
    strategy: NotClassifiableStrategy,
    list: String,
    order: String,
    item: String
): Int {
    // START and END use the extreme Int values, so unmatched elements rank before or after every
    // listed index.
    return when (strategy) {
        NotClassifiableStrategy.START -> Int.MIN_VALUE
        NotClassifiableStrategy.END -> Int.MAX_VALUE
        NotClassifiableStrategy.EXCEPTION -> throw InvalidParameterException(
            "Invalid parameter passed: " +
                    "Unsorted List %s contains an element %s that is not covered by order list %s"
                        .format(list, item, order)
        )
    }
}

fun <T, O> List<T>.sortByOrder(
    order: List<O>,
    transform: (T) -> O,
    notClassifiableStrategy: NotClassifiableStrategy
): List<T> {
    // If either list is empty, the receiver is returned unchanged.
    if (!this.isNullOrEmpty() && !order.isNullOrEmpty()) {
        val map = HashMap<O, Int>()
        // If order holds a key twice, its last index wins.
        order.forEachIndexed { index, value ->
            map[value] = index
        }
        return this.sortedWith(object : Comparator<T> {
            override fun compare(o1: T, o2: T): Int {
                // The exception is raised only when the comparator runs. A one-element list is
                // returned without any comparison, so it never throws.
                val o1InOrder = map[transform(o1)] ?: unclassifiedOrder(
                    notClassifiableStrategy,
                    list = this@sortByOrder.toString(),
                    order = order.toString(),
                    item = o1.toString()
                )
                val o2InOrder = map[transform(o2)] ?: unclassifiedOrder(
                    notClassifiableStrategy,
                    list = this@sortByOrder.toString(),
                    order = order.toString(),
                    item = o2.toString()
                )
                // For example, order [B, A] with END turns [A, C, B] into [B, A, C], since A=1,
                // C=MAX and B=0. The sort is stable, so unmatched elements keep their relative
                // order.
                return compareValues(o1InOrder, o2InOrder)
            }
        })
    }
    return this
}
