package com.caldevik.service.communication.open

import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.model.Message
import com.caldevik.model.Profile
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class OpenCommunicationServiceTest {

    private val writes = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/singles/servlet/mobile/user/comm/open/write") { exchange ->
            writes.incrementAndGet()
            val body = """{"errors":[],"fields":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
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
    fun postingAMessageSendsTheWriteRequestOnce() {
        Settings.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        val mail = Message().apply { subject = "Hello"; message = "How are you?" }

        OpenCommunicationService(RuntimeEnvironment.getApplication()).postMessage(mail, Profile().apply { id = 7 }, "token")

        assertEquals(1, writes.get())
    }
}
