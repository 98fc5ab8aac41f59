package app.flow

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each stream gets its own dispatcher so callers can choose threading per concern.
 */
interface ControlFlows {
    val playbackFlow: CoroutineDispatcher
    val progressFlow: CoroutineDispatcher
    val errorFlow: CoroutineDispatcher
    val completionFlow: CoroutineDispatcher

    /**
     * Function forms of the dispatchers above, for callers that call them.
     */
    fun playbackFlow(): CoroutineDispatcher = playbackFlow
    fun progressFlow(): CoroutineDispatcher = progressFlow
    fun errorFlow(): CoroutineDispatcher = errorFlow
    fun completionFlow(): CoroutineDispatcher = completionFlow
}
