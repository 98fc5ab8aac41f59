/*
 * Wraps an OkHttp call so that the strategy decides how synchronous execution runs and how
 * enqueued results reach the caller's callback. Cancellation, state, timeout and request queries
 * go straight to the delegate.
 */
package collection

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.Timeout
import java.io.IOException

internal class CallbackInvocationCall(
    private val delegate: Call,
    private val callbackInvocationStrategy: CallbackInvocationStrategy
) : Call {

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(responseCallback: Callback) {
        // The inner callback passes this wrapper rather than the delegate as the call, so the
        // caller's callback sees the same object it enqueued on.
        delegate.enqueue(
            object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    callbackInvocationStrategy.notifyFailure(responseCallback, this@CallbackInvocationCall, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callbackInvocationStrategy.notifySuccess(responseCallback, this@CallbackInvocationCall, response)
                }
            }
        )
    }

    @Throws(IOException::class)
    override fun execute(): Response {
        // The strategy receives the raw delegate, so how and where it runs is up to the strategy,
        // and an IOException it throws reaches the caller.
        return callbackInvocationStrategy.execute(delegate)
    }

    override fun isCanceled(): Boolean =
        delegate.isCanceled()

    override fun isExecuted(): Boolean =
        delegate.isExecuted()

    override fun timeout(): Timeout =
        delegate.timeout()

    override fun request(): Request =
        delegate.request()

    override fun clone() =
        delegate.clone()
}
