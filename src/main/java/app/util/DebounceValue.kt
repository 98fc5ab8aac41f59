package app.util

import kotlin.time.TimeSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Holds back loading values so a short load never flashes a spinner: a value for which [isLoading]
 * is true is passed on only after [waitMillis] without a newer value, and once it has been passed
 * on, the next value follows no sooner than [afterLoading] ms later, so a shown spinner does not
 * flicker either. Every other value passes straight through; a newer value replaces one that is
 * still held back.
 */
fun <T> Flow<T>.debounceValue(
    waitMillis: Long,
    afterLoading: Long,
    isLoading: (T) -> Boolean,
): Flow<T> = channelFlow {
    // channelFlow runs the delayed sends as child coroutines and waits for them, so a value held
    // back when upstream ends is still sent after its delay.
    var pending: Job? = null
    // When the last loading value was passed on; null while no loading value is showing.
    var loadingShownAt: TimeSource.Monotonic.ValueTimeMark? = null
    // Only one value is held back at a time. Each new value cancels the one still waiting.
    collect { value ->
        pending?.cancel()
        if (isLoading(value)) {
            // While a spinner is showing, a new loading value is not sent again. It only cancels a
            // value that is still waiting.
            if (loadingShownAt == null) {
                pending = launch {
                    delay(waitMillis)
                    loadingShownAt = TimeSource.Monotonic.markNow()
                    send(value)
                }
            }
        } else {
            // Example: afterLoading 500 with the spinner shown 200 ms ago gives remaining 300, so
            // the value goes out 300 ms later. The result is 0 when no spinner is showing.
            val remaining = loadingShownAt?.let { afterLoading - it.elapsedNow().inWholeMilliseconds } ?: 0L
            if (remaining > 0L) {
                pending = launch {
                    delay(remaining)
                    // Reset before sending, so a loading value that arrives afterwards starts a
                    // fresh wait.
                    loadingShownAt = null
                    send(value)
                }
            } else {
                loadingShownAt = null
                send(value)
            }
        }
    }
}

/**
 * [debounceValue] for callers that pass the flow as the first argument.
 */
@JvmName("debounceValueOf")
fun <T> debounceValue(
    flow: Flow<T>,
    waitMillis: Long,
    afterLoading: Long,
    isLoading: (T) -> Boolean,
): Flow<T> = flow.debounceValue(waitMillis, afterLoading, isLoading)
