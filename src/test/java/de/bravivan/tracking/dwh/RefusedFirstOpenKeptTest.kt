package de.bravivan.tracking.dwh

import androidx.room.Room
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A first open that the data warehouse refuses is kept in the tracker's database, with one attempt counted, for the
 * next send.
 */
@RunWith(AppHostTestRunner::class)
class RefusedFirstOpenKeptTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        /**
         * Written by the server's handler and read by the test, so it is volatile.
         */
        @Volatile private var refused = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/bd/collection") {
                    // The body is read and thrown away before the 500, so the tracker sees a full
                    // send refused.
                    exchange.requestBody.readBytes()
                    refused++
                    exchange.answer(500, null)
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
    fun theRefusedFirstOpenIsKeptWithOneAttempt() {
        catchAppCrashes()
        // The database is read only after at least one send was refused.
        runClockUntil({ "nothing was sent to the data warehouse" }) { refused.takeIf { it > 0 } }
        // A second Room instance on the tracker's own database file, found by its name.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DwhTrackingEventsDatabase::class.java, "dwh_tracking_events").build()
        try {
            // The event may be stored some time after the 500 arrives, so this waits again.
            val kept = runClockUntil({ "the refused event was not kept" }) {
                runBlocking { database.getDao().getPendingEvents() }.takeIf { it.isNotEmpty() }
            }
            assertEquals(1, kept.size)
            // The one refused send counts as one attempt.
            assertEquals(1, kept[0].attempts)
            assertTrue(kept[0].combinedParameters.any { it.key == "subcategory" && it.value == "firstopen" })
        } finally {
            database.close()
        }
    }
}
