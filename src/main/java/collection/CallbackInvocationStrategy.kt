/*
 * Contract used by CallbackInvocationCall to run a call synchronously and to deliver an
 * asynchronous response or failure to a callback.
 */
package collection

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

interface CallbackInvocationStrategy {

    @Throws(IOException::class)
    fun execute(call: Call): Response

    @Throws(IOException::class)
    fun notifySuccess(callback: Callback, call: Call, response: Response)

    fun notifyFailure(callback: Callback, call: Call, ioException: IOException)
}
