/*
 * Runs a web service request off the main thread and passes the response to an SMCallback. execute
 * launches a GlobalScope coroutine and performs the request through WebServiceSyncCaller on the IO
 * dispatcher. It then lets the same instance handle the response in the launched coroutine.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class WebServiceCaller {

    val sMManager: SMManager
        get() = SMManager.getInstance()

    /**
     * Each read of this property builds a new WebServiceSyncCaller.
     */
    val webServiceSyncCaller: WebServiceSyncCaller
        get() = WebServiceSyncCaller()

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    fun execute(endPoint: String, method: String, content: String, origin: String, params: String, deviceId: String, context: Context, callback: SMCallback) {
        val handler = CoroutineExceptionHandler { _, exception ->
            SMLog.e(
                "SM_SDK",
                "Error executing the request",
                exception
            )
        }
        GlobalScope.launch(handler) {
            // Reading the property once keeps performRequest and handleResponse on the same
            // instance.
            val requester = webServiceSyncCaller
            try {
                val callReturn = async (dispatcher) {
                    // Passes the application context, not the context given to execute, into the
                    // background request.
                    requester.performRequest(endPoint, method, content, origin, params, deviceId, context.applicationContext)
                }.await()
                requester.handleResponse(callReturn, callback)
            } catch (e: Exception) {
                SMLog.e(
                    "SM_SDK",
                    "Error managing the result of the request",
                    e
                )
            }
        }
    }
}
