/*
 * Wraps a source flow so it can be rerun on demand. A private state drives transformLatest: each
 * new Trigger cancels any running collection of the source and starts it again, while Pause
 * collects nothing. Calling reset advances the state. With pauseOnCompletion, a finished source
 * switches to Pause.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

private fun <T : Any> internalRestartableFlow(
    pauseOnCompletion: Boolean,
    source: Flow<T>,
): Restartable<T> {

    // Starting at Trigger(0) makes the first collection run the source at once.
    val state = MutableStateFlow<PlaybackState>(PlaybackState.Trigger(0))

    // Last item the source emitted, shared by all collectors and replayed to those that start
    // while paused.
    var latest: T? = null

    val flow = state.transformLatest {
        if (it !is PlaybackState.Trigger) return@transformLatest

        source.collect {
            latest = it
            emit(it)
        }

        // Pause stops reruns for new collectors until reset gives a Trigger again.
        if (pauseOnCompletion) state.value = PlaybackState.Pause
    }.onStart {
        val value = latest
        if (state.value == PlaybackState.Pause && value != null) emit(value)
    }

    return object : Restartable<T>, Flow<T> by flow {
        override fun reset() {
            // next always gives a value unequal to the current one, so the state flow never drops
            // it as a duplicate.
            state.update { it.next() }
        }
    }
}

fun <T : Any> restartableFlow(
    pauseOnCompletion: Boolean = true,
    block: suspend FlowCollector<T>.() -> Unit,
) = internalRestartableFlow(pauseOnCompletion, flow(block))
