package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable and **does not** propagate the cancellation
 * to the [Task]. If the [Task] completes exceptionally, the exception will be
 * thrown as well ([CancellationException] is thrown if the [Task] was canceled).
 *
 * This function uses [Task.addOnCompleteListener] internally.
 *
 * Function avoids unnecessary cancellation if the task has already completed.
 */
suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        // Exception is checked before cancellation, so a failed task always throws its own
        // exception.
        val e = exception
        return if (e == null) {
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result
        } else {
            throw e
        }
    }

    // No token is passed, so cancelling the coroutine never cancels the underlying task.
    return awaitInternal(null)
}

private suspend fun <T> Task<T>.awaitInternal(cancellationToken: CancellationTokenSource?): T {
    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        addOnCompleteListener(DirectExecutor) {
            val e = it.exception // avoid smart cast issue
            if (e == null) {
                // A cancelled task cancels the coroutine, which then throws CancellationException
                // to the caller.
                if (it.isCanceled) cont.cancel(null) else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        }
        // Only when a token is given does coroutine cancellation propagate back to the task
        // source.
        cancellationToken?.let { source -> cont.invokeOnCancellation { source.cancel() } }
    }
}
