/*
 * Wraps a Usercentrics SDK instance to start it and to report whether it has become ready.
 * initialize passes the context and options built from a string resource and a default log level.
 * isReady lets ensureReady register readiness callbacks and poll a local flag, and gives up after
 * one second.
 */
package consent

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import app.consents.ConsentDefaults
import app.viewids.StyleIds
import com.usercentrics.sdk.UsercentricsOptions
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

internal class UserCentricsInitializer(
    private val context: Context,
    private val usercentrics: Usercentrics
) {
    private fun createOptions() = UsercentricsOptions(
        settingsId = context.getString(StyleIds.styleId3),
        logLevel = ConsentDefaults.defaultStatus,
                )

                suspend fun isReady(): Boolean {
                    // wait without blocking any thread
                    return try {
                        // withTimeout cancels ensureReady after 1000 ms. The resulting
                        // TimeoutCancellationException becomes false, so a caller waits at most
                        // one second and only ever gets true from a callback that fired in time.
                        withTimeout(1_000L) { ensureReady() }
                    } catch (e: TimeoutCancellationException) {
                        false
                    }
                }

                private suspend fun ensureReady(): Boolean {
                var isReady = false
                // The failure callback also leaves the flag false, so an SDK error keeps the loop
                // below polling until the timeout. ensureReady itself returns only true.
                usercentrics.isReady(
                { _ ->
                    isReady = true
                }, { _ ->
                    isReady = false
                }
                )

                while (!isReady) { // poll every 100 ms until a callback reports readiness
                    delay(100)
                }

                return true
                }

                fun initialize() = usercentrics.initialize(context, createOptions())
                }
