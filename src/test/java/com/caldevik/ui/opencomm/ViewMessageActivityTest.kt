package com.caldevik.ui.opencomm

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.caldevik.R
import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.model.Profile
import com.caldevik.service.communication.open.OpenCommunicationResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ViewMessageActivityTest {

    private val clickReturned = CountDownLatch(1)
    private val answered = CountDownLatch(1)
    @Volatile private var clickReturnedBeforeTheAnswer = false
    // The server holds its answer until the click handler has returned; a post made on the main
    // thread keeps the handler from returning, so the wait runs out.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/singles/servlet/mobile/user/comm/open/write") { exchange ->
            clickReturnedBeforeTheAnswer = clickReturned.await(5, TimeUnit.SECONDS)
            val body = """{"errors":[],"fields":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            answered.countDown()
        }
        start()
    }
    private val baseUrl = Settings.BASE_URL

    @After
    fun tearDown() {
        server.stop(0)
        Settings.BASE_URL = baseUrl
    }

    @Test
    fun submittingAMailLeavesTheMainThreadWhileThePostRuns() {
        Settings.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewMessageActivity::class.java)
            .putExtra("profile", Profile().apply { id = 7; firstName = "Ann"; photos = emptyList() })
            .putExtra("response", OpenCommunicationResponse().apply { token = "token" })
        val activity = Robolectric.buildActivity(ViewMessageActivity::class.java, intent).create().get()
        activity.findViewById<EditText>(R.id.open_subject).setText("Hello")
        activity.findViewById<EditText>(R.id.open_message).setText("How are you?")

        activity.findViewById<Button>(R.id.submit_open_message).performClick()
        clickReturned.countDown()

        assertTrue(answered.await(10, TimeUnit.SECONDS))
        assertTrue(clickReturnedBeforeTheAnswer)
    }
}
