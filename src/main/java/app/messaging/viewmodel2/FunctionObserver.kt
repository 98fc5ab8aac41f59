package app.messaging.viewmodel2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData [Observer]. Two instances are equal
 * when they wrap the same function.
 */
internal class FunctionObserver(
    private val handler: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = handler

    override fun equals(other: Any?): Boolean {
        // Equality holds for any Observer that also implements FunctionAdapter, so a differently
        // typed wrapper around the same function still matches and can be removed.
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function so equal wrappers share a hash, as equals requires.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        handler(t)
    }
}
