package countdown

import kotlinx.coroutines.delay

/**
 * Runs a countdown in the calling coroutine, reporting the remaining time about once a second.
 */
class CountdownState {

    /**
     * Counts [totalMillis] down from now: [onTick] receives the milliseconds left, [onFinish] runs
     * once when zero is reached. When [isFinished] turns true the countdown stops without calling
     * [onFinish]; cancelling the coroutine stops it as well.
     */
    suspend fun runCountdown(
        totalMillis: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        isFinished: () -> Boolean,
        intervalMillis: Long = 1_000L,
    ) {
        // The end is fixed once, so a long delay shortens the remaining time rather than
        // stretching the countdown.
        val endTime = System.currentTimeMillis() + totalMillis
        while (!isFinished()) {
            val remaining = endTime - System.currentTimeMillis()
            if (remaining <= 0L) {
                onTick(0L)
                onFinish()
                return
            }
            onTick(remaining)
            // The last wait is cut to what is left, so the finish is not reported up to an
            // interval late.
            delay(minOf(intervalMillis, remaining))
        }
    }
}
