/*
 * Models a network call's outcome as either a success carrying an entity or one of five failure
 * kinds, each with a status code.
 */
package app.network.result

import de.bravivan.network.common.models.ApiError

sealed class ApiResult<out SuccessT, out ErrorT> {

    data class Success<out S : Any>(val entity: S) : ApiResult<S, Nothing>()

    sealed class Failure<out E>(open val statusCode: Int) : ApiResult<Nothing, E>() {

        /**
         * Network and unknown errors give their own throwable. A payload that is an ApiError is
         * returned as it is, and every other case gets a new default ApiError.
         */
        open val throwable: Throwable
            get() = when (this) {
                is NetworkError -> throwable
                is UnknownError -> throwable
                is ErrorWithPayload<*> -> errorEntity as? ApiError ?: ApiError()
                is ErrorWithoutPayload -> ApiError()
                is NoPayloadError -> ApiError()
            }

        @JvmName("throwableOf")
        fun getThrowable(): Throwable = throwable

        data class ErrorWithPayload<E : Any>(val errorEntity: E, override val statusCode: Int) : Failure<E>(statusCode)

        data class ErrorWithoutPayload(override val statusCode: Int) : Failure<Nothing>(statusCode)

        /**
         * Network failures report status code 0 and unknown errors report -1, instead of a
         * response status.
         */
        data class NetworkError(override val throwable: Throwable) : Failure<Nothing>(0)

        data class NoPayloadError(override val statusCode: Int) : Failure<Nothing>(statusCode)

        data class UnknownError(override val throwable: Throwable) : Failure<Nothing>(-1)
    }

    /**
     * Returns the entity for a success and null for any failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSuccess(): SuccessT? =
        when (this) {
            is Success<*> -> this.entity as SuccessT
            is Failure<*> -> null
        }
}
