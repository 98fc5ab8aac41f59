/*
 * Lets a lambda serve as the measure policy; measure may return null.
 */
package app.lazylist

import measure.MeasureContext

fun interface LazyMeasurePolicy {
    fun measure(context: MeasureContext, constraints: Long): LazyMeasuredLayout?
}
