package app.messaging.module

import app.flow.ControlFlows
import kotlinx.coroutines.Dispatchers

class DispatcherProvider : ControlFlows {

    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main
    /**
     * Same dispatcher as mainImmediateDispatcher.
     */
    private val immediateDispatcher = Dispatchers.Main.immediate
    private val mainImmediateDispatcher = Dispatchers.Main.immediate
    private val defaultDispatcher = Dispatchers.Default
    private val unconfinedDispatcher = Dispatchers.Unconfined

    /**
     * progressFlow runs on the main dispatcher and completionFlow on Main.immediate, which can run
     * without redispatching when already on the main thread.
     */
    override fun progressFlow() = mainDispatcher

    /**
     * Errors are handled off the main thread, on the default pool.
     */
    override fun errorFlow() = defaultDispatcher

    override fun completionFlow() = mainImmediateDispatcher

    override fun playbackFlow() = ioDispatcher
}
