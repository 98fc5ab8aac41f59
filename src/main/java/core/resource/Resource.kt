/*
 * Models an outcome as a Success holding data or a Failure holding an error, a message and an
 * optional value, each tagged with a fixed status.
 */
package core.resource

sealed class Resource<T>(
    private val status: ResourceStatus,
    private val value: T?,
) {
    class Success<T>(val data: T) : Resource<T>(ResourceStatus.SUCCESS, data)

    class Failure<T>(
        private val error: Throwable,
        private val message: String,
        value: T? = null,
    ) : Resource<T>(ResourceStatus.ERROR, value)
}
