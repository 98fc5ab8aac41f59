@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] in [cont] without dispatching and returns its result, or COROUTINE_SUSPENDED
 * if it suspended. A timeout of [cont] itself is only rethrown when the block itself failed.
 */
internal fun <T, R> undispatchedOrReturnIgnoreCancel(cont: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? = undispatchedOrReturnImpl(cont, false, receiver, block)

/**
 * Runs [block] in [cont] without dispatching and returns its result, or COROUTINE_SUSPENDED
 * if it suspended. Any failure is rethrown.
 */
internal fun <T, R> undispatchedOrReturn(cont: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? = undispatchedOrReturnImpl(cont, true, receiver, block)

private fun <T, R> undispatchedOrReturnImpl(cont: ScopeCoroutine<T>, shouldThrow: Boolean, receiver: R, block: suspend R.() -> T): Any? {
    var result: Any? = null
    try {
        result = block.startCoroutineUninterceptedOrReturn(receiver, cont)
    } catch (e: DispatchException) {
        // A dispatch failure is not the block's result: the coroutine is completed with its cause,
        // which is rethrown at once.
        cancelAndRethrow(cont, e)
    } catch (e: Throwable) {
        // Any other throw becomes an exceptional result and goes through normal completion.
        result = CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = cont.makeCompletingOnce(result)
    // Children are still running, so the final result arrives later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED // Waiting for children to complete
    cont.afterCompletionUndispatched()
    return if (state is CompletedExceptionally) {
        // Without shouldThrow, only a timeout of cont itself is held back.
        if (shouldThrow || state.cause.isForeignCancellation(cont)) {
            throw state.cause
        } else {
            // The block's own failure wins over that timeout; if the block succeeded, its value is
            // returned despite the timeout.
            if (result is CompletedExceptionally) throw result.cause
            result
        }
    } else state.unboxState()
}

fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = actualCompletion.context
        // The completion's thread context is installed only for the synchronous first run and
        // restored even if it throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Failures during the first run go to the completion instead of the caller, unwrapped from
        // DispatchException.
        val cause = if (e is DispatchException) e.cause else e
        actualCompletion.resumeWith(Result.failure(cause))
        return
    }
    // Completes here only when the block returned without suspending; otherwise the block resumes
    // the completion itself.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Completes the coroutine with the cause of a dispatch failure and rethrows that cause
private fun cancelAndRethrow(coroutine: ScopeCoroutine<*>, e: DispatchException): Nothing {
    coroutine.makeCompleting(CompletedExceptionally(e.cause))
    throw e.cause
}

// True unless this is the timeout of the given coroutine itself
private fun Throwable.isForeignCancellation(coroutine: ScopeCoroutine<*>): Boolean {
    return this !is TimeoutCancellationException || this.coroutine !== coroutine
}
