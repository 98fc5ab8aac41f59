package app.android.util

import android.os.Handler
import android.os.Looper

/**
 * The handler of the main thread, for code that runs elsewhere and must post to the UI.
 */
class HandlerProvider {
    /**
     * Created on first use and then reused; Looper.getMainLooper works from any thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
