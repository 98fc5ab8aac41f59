/*
 * Gets each OkHttp call from the delegate factory and wraps it in a CallbackInvocationCall, all
 * sharing the one strategy given here.
 */
package collection

import okhttp3.Call
import okhttp3.Request

internal class CallbackCallFactory(
    private val delegate: Call.Factory,
    private val callbackInvocationStrategy: CallbackInvocationStrategy
) : Call.Factory {

    override fun newCall(request: Request): CallbackInvocationCall {
        return CallbackInvocationCall(delegate.newCall(request), callbackInvocationStrategy)
    }
}
