package app.common.providers

import kotlinx.coroutines.delay

class CoroutineTimer {
    /**
     * Starts the coroutine timer
     * @param duration total duration of timer in ms
     * @param interval interval duration in ms (default 1000ms)
     * @param onStart callback that will be called at the start
     * @param onTick callback that will be called every interval
     * @param onFinish callback that will be called at the end
     * @param isCancelled if this callback with returns true, all non-started ticks will be cancelled. Only works for onTick callbacks that have not started yet.
     */
    suspend fun startTimer(
        duration: Long,
        interval: Long = 1000,
        onStart: (suspend (Long) -> Unit)? = null,
        onTick: (suspend (Long) -> Unit)? = null,
        onFinish: (suspend () -> Unit)? = null,
        isCancelled: (() -> Boolean)? = null
    ) {
        // onStart receives the full duration before any delay.
        onStart?.invoke(duration)
        (duration / interval).takeIf { it >= 1 }?.also { iterations ->
            for (current in 1..iterations) {
                delay(interval)
                onTick?.invoke(duration - current * interval)
                // Checked after each tick; returning here skips the remainder delay and onFinish.
                if (isCancelled?.invoke() == true) return
            }
        }
        (duration % interval).takeIf { it > 0 }?.also { restDuration ->
            delay(restDuration)
        }
        // Runs after all whole intervals and the leftover remainder have elapsed. For example,
        // 2500 ms waits 1000, 1000, then 500.
        onFinish?.invoke()
    }
}
