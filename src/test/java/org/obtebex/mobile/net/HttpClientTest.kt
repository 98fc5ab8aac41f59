package org.obtebex.mobile.net

import android.app.Application
import app.network.settings.ServerSettings
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obtebex.mobile.util.io.IOProgressListener
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class HttpClientTest {

    @Test
    fun aDownloadReportsItsProgressToTheListenerGivenToSend() {
        val appsBaseUrl = ServerSettings.baseUrl
        val server = serve { it.answer(200, ByteArray(100_000), "application/octet-stream") }
        val reported = CopyOnWriteArrayList<Long>()
        try {
            HttpClient.send(HttpGetRequest(ServerSettings.baseUrl + "file"), IOProgressListener { reported += it })
        } finally {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        assertTrue("no progress reported", reported.isNotEmpty())
    }
}
