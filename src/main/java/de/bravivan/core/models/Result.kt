package de.bravivan.core.models

/**
 * Error may hold no Throwable, so callers must handle a null error.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val error: Throwable? = null) : Result<Nothing>()
}
