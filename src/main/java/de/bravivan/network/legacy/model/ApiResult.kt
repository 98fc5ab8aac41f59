package de.bravivan.network.legacy.model

import http.ResultHelper

/**
 * Result of an API call: the HTTP status code together with the payload and the error.
 */
data class ApiResult<T>(val statusCode: Int, val type: T, val error: Throwable?) {
    /**
     * Success depends on the status code alone, so a result can report success while error is
     * non-null.
     */
    val isSuccess: Boolean
        get() = ResultHelper.isSuccessful(statusCode)
}
