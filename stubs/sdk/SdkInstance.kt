// Stands in for the running-instance holder of the Usercentrics consent SDK (not served by the
// registry), under the package the app's copy of its value dispatcher (app.alignment.ValueDispatcher)
// imports: the SDK instance exists once Usercentrics is set up, and its core runs callbacks on the
// main thread.
package sdk

import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.Usercentrics
import java.util.concurrent.Executor

/** The running SDK instance, if Usercentrics has been set up. */
object SdkInstance {
    private val running = RunningSdk(SdkCore(MainThreadExecutor))

    fun get(): RunningSdk? =
        try {
            Usercentrics.instance
            running
        } catch (e: IllegalStateException) {
            null
        }
}

/** A running SDK instance and its core. */
class RunningSdk internal constructor(val core: SdkCore?)

/** The SDK's core: the executor that results are handed to callers on. */
class SdkCore internal constructor(val executor: Executor?)

private object MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
