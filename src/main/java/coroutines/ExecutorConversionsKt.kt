package coroutines

import java.util.concurrent.Executor

/**
 * Inverse of toCoroutineDispatcher: a dispatcher backed by an executor returns that executor
 * rather than a new wrapper.
 */
fun CoroutineDispatcher.toExecutor(): Executor =
        if (this is ExecutorCoroutineDispatcher) {
            executor
        } else {
            DispatcherExecutor(this)
        }

/**
 * Converts an [Executor] to a [CoroutineDispatcher].
 * If the [Executor] wraps a [CoroutineDispatcher], that dispatcher is returned; otherwise the executor is wrapped.
 */
fun Executor.toCoroutineDispatcher(): CoroutineDispatcher =
        if (this is DispatcherExecutor) {
            dispatcher
        } else {
            ExecutorDispatcher(this)
        }
