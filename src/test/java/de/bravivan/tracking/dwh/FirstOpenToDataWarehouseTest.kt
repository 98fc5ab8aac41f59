package de.bravivan.tracking.dwh

import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The data-warehouse tracker in the app's tracker set: as the app starts for the first time, its first open is sent to
 * the data warehouse at once, with the parameters that the app adds to every event.
 */
@RunWith(AppHostTestRunner::class)
class FirstOpenToDataWarehouseTest : RunningApp() {

    /**
     * The server lives for the whole class; each test of this class shares it and its batches.
     */
    companion object {
        private lateinit var server: HttpServer
        /**
         * The base URL as it was before the tests, put back in stopServer for the tests that
         * follow.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        /**
         * The server's handler appends while the test reads, so the list must take concurrent
         * access.
         */
        private val batches = CopyOnWriteArrayList<String>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/bd/collection") {
                    // The whole body is read before the answer, so every batch is kept complete.
                    batches += exchange.requestBody.readBytes().decodeToString()
                    exchange.answer(200, null)
                } else {
                    exchange.answer(404, null)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Test
    fun theFirstOpenIsSentAtOnceWithTheAppsParameters() {
        catchAppCrashes()
        // Other events may arrive in other batches; only the one holding "firstopen" is checked.
        val batch = runClockUntil({ "nothing was sent to the data warehouse" }) { batches.firstOrNull { "firstopen" in it } }
        // The operating system is matched only up to "Android " and the uid only up to its opening
        // quote, so any version and any id pass.
        listOf(
            "\"category\":\"conversion\"", "\"subcategory\":\"firstopen\"", "\"path_name\":\"splash_screen\"",
            "\"domain\":\"android_app\"", "\"device_operating_system\":\"Android ", "\"pscode\":\"Organic\"", "\"uid\":\""
        ).forEach { assertTrue("$it not in $batch", it in batch) }
    }
}
