/*
 * Creates a TryResumable and completes one from a Result: success resumes with its value, failure
 * resumes with its exception.
 */
package coroutines

fun <T : Any> CompletableDeferred(parent: Job? = null): TryResumable<T> = CompletableDeferredImpl(parent)

@Suppress("UNCHECKED_CAST")
fun <T> TryResumable<T>.completeWith(result: Result<T>): Boolean {
    val exception: Throwable? = result.exceptionOrNull()
    return if (exception == null) tryResume(result.getOrNull() as T)
    else tryResumeWithException(exception)
}
