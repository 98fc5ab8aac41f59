package de.bravivan.core.models

/**
 * Error may hold no Throwable, so callers must handle a null error.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val error: Throwable? = null) : Result<Nothing>()

    /**
     * Chains a further step on success; an Error is passed on unchanged.
     */
    inline fun <R> then(block: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> block(data)
        is Error -> this
    }
}
