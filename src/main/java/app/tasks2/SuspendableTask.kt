package app.tasks2

/**
 * A piece of start-up work with a quick part that runs at once and a part that may wait
 * (e.g. for an SDK to finish initializing).
 */
interface SuspendableTask {
    /**
     * The quick part, which runs without suspending.
     */
    fun run()

    /**
     * The part that may wait; it must be called from a coroutine.
     */
    suspend fun runSuspending()
}
