/*
 * Models a load as Success with data, an Error with an optional cause, or Loading.
 */
package de.bravivan.core.models

sealed interface LoadingResult<out T> {
    data class Success<T>(val data: T) : LoadingResult<T>
    data class Error(val error: Throwable? = null) : LoadingResult<Nothing>
    data object Loading : LoadingResult<Nothing>

    fun dataOrNull(): T? {
        /**
         * Returns null for both Error and Loading.
         */
        return (this as? Success<T>)?.data
    }
}
