/*
 * Runs an action at most once per key within a time window. Calls made while that key's window job
 * is still active are dropped.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Throttler(private val coroutineScope: CoroutineScope) {

    private val jobs = mutableMapOf<Any, Job>()

    fun throttle(
        delayMillis: Long,
        key: Any = Unit,
        action: () -> Unit,
    ) {
        // With 500 ms, calls at 0, 200 and 600 ms run the action at 0 and 600 only.
        if (jobs[key]?.isActive == true) return

        action()

        jobs[key] = coroutineScope.launch {
            delay(delayMillis)
            jobs.remove(key)
        }
    }
}
