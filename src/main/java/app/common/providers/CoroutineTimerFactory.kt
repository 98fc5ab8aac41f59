/*
 * Creates a new CoroutineTimer instance on every createTimer call.
 */
package app.common.providers

class CoroutineTimerFactory {
    fun createTimer(): CoroutineTimer {
        return CoroutineTimer()
    }
}
