package apierror

import de.bravivan.network.common.models.ApiError

/**
 * Reads the backend's ApiError out of a failed call's throwable. ApiResult.Failure hands out the
 * decoded error body as its throwable, so anything else (no connection, unknown errors) gives null.
 */
class ApiErrorExtractor {

    /**
     * The as? cast gives null for a null throwable or any other type instead of throwing.
     */
    fun extractApiError(throwable: Throwable?): ApiError? = throwable as? ApiError
}
