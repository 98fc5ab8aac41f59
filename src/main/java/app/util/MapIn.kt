package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A StateFlow of the transformed values of this one, shared in [scope]. Its first value is the
 * transform of the current value, so readers of value never see a placeholder.
 */
fun <T, R> StateFlow<T>.mapIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    transform: (T) -> R,
): StateFlow<R> = map { transform(it) }.stateIn(scope, started, transform(value))
