/*
 * Property delegate that keeps a deque of at most limit entries, trimming the oldest ones whenever
 * the property is read or assigned.
 */
package app.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <E> limitedHistory(limit: Int): ReadWriteProperty<Any?, ArrayDeque<E>> {
    return object : ReadWriteProperty<Any?, ArrayDeque<E>> {
        private var history: ArrayDeque<E> = ArrayDeque(limit)

        // Drops the oldest entries until at most limit remain.
        private fun trim() {
            while (history.size > limit) {
                history.removeAt(0)
            }
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayDeque<E> {
            // Callers may add to the returned deque, so reading trims again; with limit 3 and five
            // entries, the first two are dropped.
            trim()
            return history
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayDeque<E>) {
            history = value
            trim()
        }
    }
}
