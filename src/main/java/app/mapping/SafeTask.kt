/*
 * Runnable that runs execute() and silently discards any Exception it throws.
 */
package app.mapping

abstract class SafeTask : Runnable {
    override fun run() {
        try {
            execute()
        } catch (_: Exception) {
        }
    }

    abstract fun execute()
}
