/*
 * Fetches an image in the background and hands the result to a callback. execute starts a
 * coroutine on GlobalScope, runs DownloadTask.downloadBitmap on the IO dispatcher and waits for
 * it, then passes the value to AfterDownload.onAfterDownload. If the download throws, the error is
 * logged and the delegate is never called.
 */
package com.melvarel.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DownloadImage {

    val sMManager: SMManager
        get() = SMManager.getInstance()

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
    
    /**
     * Each read of this property builds a new DownloadTask.
     */
    val downloadTask : DownloadTask
        get() = DownloadTask()

    fun execute(url: String, delegate: AfterDownload) {
        val handler = CoroutineExceptionHandler { _, exception ->
            SMLog.e(
                "SM_SDK",
                "Error downloading the image",
                exception
            )
        }
        GlobalScope.launch(handler) {
            try {
                val maybeBitmap = async (dispatcher) {
                    downloadTask.downloadBitmap(url)
                }.await()
                // Runs in the launched coroutine after the IO work has finished, not on the IO
                // dispatcher.
                delegate.onAfterDownload(maybeBitmap)
            } catch (e: Exception) {
                SMLog.e(
                    "SM_SDK",
                    "Error managing the image",
                    e
                )
            }
        }
    }

}
