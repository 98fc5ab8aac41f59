/*
 * A Deferred that outside code completes with a value or an exception.
 */
package coroutines

import kotlinx.coroutines.Deferred

interface TryResumable<T> : Deferred<T>{
    fun tryResume(value: T): Boolean
    fun tryResumeWithException(exception: Throwable): Boolean
}
