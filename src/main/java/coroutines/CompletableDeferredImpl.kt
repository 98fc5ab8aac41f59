/*
 * Backs TryResumable with JobSupport: tryResume hands the value to complete,
 * tryResumeWithException wraps the throwable in CompletedExceptionally, and await and getCompleted
 * cast the stored result back to T unchecked.
 */
package coroutines

internal class CompletableDeferredImpl<T>(parent: Job? = null) : JobSupport(true), TryResumable<T> {

    init { initParentJob(parent) }

    override val isCompleteOnResume: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T  = awaitInternal() as T


    override fun tryResume(value: T): Boolean = complete(value)

    override fun tryResumeWithException(exception: Throwable): Boolean = complete(CompletedExceptionally(exception))

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T  = getCompletedInternal() as T

}
