/*
 * Collects any flow into a MutableStateFlow by overwriting its value, so an equal value is not
 * emitted again.
 */
package core.android.lifecycle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class MutableStateFlowCollector<T>(
    private val target: MutableStateFlow<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.value = value
    }
}
