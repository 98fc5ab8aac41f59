/*
 * Runs an action only if interval milliseconds have passed since the previous throttle call.
 */
package app.mapping

class ThrottlerImpl(private val interval: Long) : Throttler {

    private var lastTime = 0L

    private fun currentTime(): Long = System.currentTimeMillis()

    override fun throttle(action: () -> Unit) {
        if (currentTime() - lastTime >= interval) {
            action.invoke()
        }
        // Set on skipped calls too, so steady calls keep suppressing the action.
        lastTime = currentTime()
    }
}
