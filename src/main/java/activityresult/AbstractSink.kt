/*
 * Accepts values of type I; send forwards to sendWith with a null cause.
 */
package activityresult

import androidx.core.app.ActivityOptionsCompat as Cause

abstract class AbstractSink<I> {

    open fun send(value: I) {
        sendWith(value, null)
    }

    abstract fun sendWith(value: I, cause: Cause?)

    abstract fun close()
}
