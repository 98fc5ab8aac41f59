/*
 * Adapts a Retrofit call of S into a call of ApiResult<S, E>, so HTTP errors and transport
 * failures also arrive as successful Retrofit responses holding an ApiResult. Enqueued responses
 * go through ResponseMapper.mapResponse. Enqueue failures log the request path to the crash logger
 * and then go through toErrorResult. The remaining methods forward to the delegate call.
 */
package collection

import okhttp3.Request
import app.network.result.ApiResult
import crash.reporting.Logger
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

internal class CrashReportingCall<S : Any, E : Any>(
    private val crashManager: Logger,
    private val successBodyType: Type,
    private val mappingStrategy: ResponseMapper<S, E>,
    private val delegateCall: Call<S>
) : Call<ApiResult<S, E>> {

    /**
     * Only the encoded path is used, so the query string stays out of the log; the fixed text is
     * used when no request or URL is available.
     */
    private fun describeRequestUrl(call: Call<S>): String {
        return call.request()?.url?.encodedPath
                ?: "Accessing url path is not possible"
    }

    override fun enqueue(callback: Callback<ApiResult<S, E>>) {
        delegateCall.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val mapResponse = mappingStrategy.mapResponse(response, successBodyType)
                // An error carrying a payload reaches the callback whatever its status.
                callback.onResponse(this@CrashReportingCall, Response.success(mapResponse))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                val requestUrlDescription = describeRequestUrl(call)

                // The path is logged for every failure, while toErrorResult reports the throwable
                // itself only for a SerializationException.
                crashManager.logMessage("Request url: $requestUrlDescription")
                val errorResult = mappingStrategy.toErrorResult(t)
                // Failures are delivered through onResponse too, so the caller's onFailure is
                // never invoked by enqueue.
                callback.onResponse(this@CrashReportingCall, Response.success(errorResult))
            }
        })
    }

    override fun cancel() {
        delegateCall.cancel()
    }

    /**
     * As in enqueue, a 503 with payload is returned here, but an exception from the delegate is
     * thrown rather than mapped.
     */
    override fun execute(): Response<ApiResult<S, E>> = Response.success(mappingStrategy.mapResponse(delegateCall.execute(), successBodyType))

    override fun isCanceled(): Boolean = delegateCall.isCanceled()

    override fun isExecuted(): Boolean = delegateCall.isExecuted()

    override fun timeout(): Timeout = delegateCall.timeout()

    override fun request(): Request = delegateCall.request()

    override fun clone(): Call<ApiResult<S, E>> {
        // Clones the delegate, so the copy has its own executed state.
        return CrashReportingCall(crashManager, successBodyType, mappingStrategy, delegateCall.clone())
    }
}
