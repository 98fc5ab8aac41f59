/*
 * Resumes a new coroutine or an existing continuation through its dispatcher in cancellable mode.
 * Any exception thrown while doing so is reported to a continuation and then rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports a failure while starting to the given continuation and rethrows it
private fun resumeWithException(completion: Continuation<*>, exception: Throwable) {
    // Unwraps a DispatchException to its cause, so the continuation and the caller both get the
    // underlying exception; any other exception passes through unchanged.
    val cause = (exception as? DispatchException)?.cause ?: exception
    completion.resumeWith(Result.failure(cause))
    throw cause
}

internal fun <R, T> runSuspend(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    runCatching {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    }.onFailure {
        resumeWithException(completion, it)
    }
}

/**
 * A failure is reported to rollback, not to completion, since completion is the continuation whose
 * resumption failed.
 */
internal fun runSuspendUnit(completion: Continuation<Unit>, rollback: Continuation<*>) {
    runCatching {
        completion.intercepted().resumeCancellableWith(Result.success(Unit))
    }.onFailure {
        resumeWithException(rollback, it)
    }
}
