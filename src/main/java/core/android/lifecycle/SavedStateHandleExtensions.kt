/*
 * Returns a MutableStateFlow kept in two-way sync with a SavedStateHandle entry while the scope
 * lives. It starts at initialValue and gets a restored value only once the launched collection
 * runs.
 */
package core.android.lifecycle

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun <T> SavedStateHandle.getMutableStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T
): MutableStateFlow<T> {
    val stateFlow = getStateFlow(key, initialValue)
    val state = MutableStateFlow(initialValue)
    scope.launch {
        stateFlow.collect(MutableStateFlowCollector(state))
    }
    // The write-back cannot loop, because a StateFlow ignores a value equal to its current one.
    state.onEach { set(key, it) }.launchIn(scope)
    return state
}
