package de.bravivan.brivetro.list.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the LiveData [Observer] interface; two adapters are equal when they wrap the same function.
 *
 * @param function function
 */
internal class LiveDataFunctionObserver<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is by wrapped function, so a second adapter around the same lambda matches an
     * observer already registered and can remove it.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so hash-based collections agree with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: T) {
        function(value)
    }
}
