/*
 * Supplies coroutine dispatchers in two ways: through the role-named ControlFlows members, and
 * under the dispatchers' own names for direct use.
 */
package app.messaging.module

import app.flow.ControlFlows
import kotlinx.coroutines.Dispatchers

class DispatcherProvider : ControlFlows {

    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main
    private val immediateDispatcher = Dispatchers.Main.immediate
    private val mainImmediateDispatcher = Dispatchers.Main.immediate
    private val defaultDispatcher = Dispatchers.Default
    private val unconfinedDispatcher = Dispatchers.Unconfined

    /**
     * Each ControlFlows role maps to one dispatcher: progress to Main, error to Default,
     * completion to Main.immediate and playback to IO.
     */
    override val progressFlow get() = mainDispatcher

    override val errorFlow get() = defaultDispatcher

    /**
     * Main.immediate runs the block at once when the caller is already on the main thread, instead
     * of dispatching it again.
     */
    override val completionFlow get() = mainImmediateDispatcher

    override val playbackFlow get() = ioDispatcher

    /** The dispatchers by their own names, for callers that pick one directly. */
    val io get() = ioDispatcher

    val main get() = mainDispatcher

    val mainImmediate get() = mainImmediateDispatcher

    val default get() = defaultDispatcher

    /**
     * Unconfined runs the code on whatever thread resumes it, so code run here has no fixed
     * thread.
     */
    val unconfined get() = unconfinedDispatcher
}
