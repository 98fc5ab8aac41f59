/*
 * Moves a LoadState through Idle, Ready and Loading as enabled changes. Turning on shows Ready for
 * ReadyDelayDuration, then Loading stamped with the current time. Turning off waits until Loading
 * has been shown for at least LoadingDuration, then goes back to Idle and calls onTimeout.
 */
package app.buttons.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import kotlin.math.max

private val ReadyDelayDuration: Long
    get() = 1000L

private val LoadingDuration: Long
    get() = 750L

@Composable
fun rememberLoadingButtonState(enabled: Boolean, onTimeout: () -> Unit = {}): LoadState {
    val loadingState = remember { mutableStateOf<LoadState>(LoadState.Idle) }
    // Each change of enabled cancels the running coroutine. If the button is turned off during
    // Ready's 1000 ms wait, Loading is never written, and the off branch returns to Idle without
    // waiting.
    LaunchedEffect(enabled) {
        if (!enabled) {
            // When already Idle, onTimeout is not called.
            if (readLoadingState(loadingState) is LoadState.Idle) return@LaunchedEffect
            delay(computeRemainingDelay(readLoadingState(loadingState)))
            writeLoadingState(loadingState, LoadState.Idle)
            onTimeout()
        } else {
            writeLoadingState(loadingState, LoadState.Ready)
            delay(ReadyDelayDuration)
            writeLoadingState(loadingState, LoadState.Loading(System.currentTimeMillis()))
        }
    }
    return readLoadingState(loadingState)
}

// Time still to wait so that the loading state stays visible for at least LoadingDuration.
private fun computeRemainingDelay(state: LoadState): Long = when (state) {
    is LoadState.Loading -> {
        // If Loading started 300 ms ago, the wait is 750 - 300 = 450 ms. After 900 ms the result
        // would be negative, so max clamps it to 0.
        val timePassed = System.currentTimeMillis() - state.startTime
        max(LoadingDuration - timePassed, 0L)
    }
    else -> 0L
}

private fun readLoadingState(state: MutableState<LoadState>): LoadState = state.value

private fun writeLoadingState(state: MutableState<LoadState>, value: LoadState) {
    state.value = value
}
