package app.tasks3

import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * A class that submits [Callable] objects to be executed by an [ExecutorService]
 * and associates them with the [Future] implementations that are returned by the [ExecutorService]
 * on submission, using some type of token (for example an item ID from a database query).
 *
 * [KeyedTaskExecutor] makes sure that only a single task is ever submitted for each different
 * token. These tasks can be cancelled while they are still running or waiting; their [Future]
 * stays in the map afterwards.
 *
 * Objects this class requires for instantiation:
 * - [executor]: The [ExecutorService] that will execute the [Callable] tasks
 */
class KeyedTaskExecutor(private val executor: ExecutorService) {

    //A mapping of the tokens of the Callable tasks to the Futures returned by the executor
    private val futures: MutableMap<Any, Future<*>> = HashMap()

    /**
     * Submit a task to be executed by the [executor] and attach it a token.
     *
     * If a task was already submitted for the same token, this call is ignored. Submitted tasks
     * (running, completed or cancelled) are never removed from [futures].
     */
    fun <R> submit(
        token: Any, callable: Callable<R>, onCallSuccess: (R) -> Unit, onCallFailure: (Exception) -> Unit
    ) {

        //Check if a task (running, completed or cancelled) for this token already exists.
        //In that case, this call will be ignored.
        if (futures[token] != null) {
            // A cancelled or finished token stays blocked, so resubmitting it silently drops the
            // new callable.
            return
        }

        //Execute the new task
        val future: Future<*> = executor.submit(Runnable {
            // Callbacks run on the executor's thread, not the submitting thread.
            runAndNotify(callable, onCallSuccess, onCallFailure)
        })

        //Add the task to the futures mapping
        futures[token] = future
    }

    /**
     * Cancel a task for given [token].
     *
     * The task corresponding to the given [token] will only be cancelled if it is still running or
     * not yet executed. The task stays in [futures], so no new task can be submitted for the
     * same [token].
     */
    fun cancel(token: Any) {
        // Unknown tokens are a no-op, so cancelling before submit or twice does nothing.
        val future = futures[token]

        //Only cancel the task if it is still running or not yet started.
        if (future != null && !future.isCancelled && !future.isDone) {
            // Passing true interrupts a running task; the callable must respond to interruption
            // for it to stop early.
            future.cancel(true)
        }
    }

    /**
     * Runs the [Callable] task given and notifies success or failure to the respective callback.
     *
     * The task given will be attempted to run. If this run succeeds, the [onCallSuccess]
     * function will be called, else, the [onCallFailure] function will be called.
     */
    private fun <R> runAndNotify(
        callable: Callable<R>, onCallSuccess: (R) -> Unit, onCallFailure: (Exception) -> Unit
    ) {
        try {
            // An exception thrown here skips onCallSuccess, so exactly one callback runs per task.
            val result = callable.call()
            onCallSuccess(result)
        } catch (e: Exception) {
            // Only Exception is caught; an Error escapes and is held by the Future, with no
            // callback.
            onCallFailure(e)
        }
    }
}
