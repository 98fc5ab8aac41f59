/*
 * Turns a cold flow into a StateFlow shared in the given scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Upstream stays active five seconds after the last subscriber leaves. Until the first emission,
 * collectors see initialValue.
 */
fun <T : Any> Flow<T>.stateInScope(
    scope: CoroutineScope,
    initialValue: T,
): StateFlow<T> = stateIn(
    scope,
    SharingStarted.WhileSubscribed(5000),
    initialValue,
)
