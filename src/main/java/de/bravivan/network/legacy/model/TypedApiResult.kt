package de.bravivan.network.legacy.model

import de.bravivan.network.common.models.ApiError

/**
 * TypedApiResult is an API result sealed class: either the typed data or an error with its status code.
 */
sealed class TypedApiResult<out T> {
    data class Success<T>(val data: T) : TypedApiResult<T>()
    /**
     * Error is typed on Nothing, so one failure value serves as a result of any payload type.
     */
    data class Error(
        val statusCode: Int,
        val error: ApiError
    ) : TypedApiResult<Nothing>()
}
