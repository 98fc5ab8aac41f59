package com.caldevik.service.communication.open

import app.network.settings.ServerSettings
import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.model.Message
import com.caldevik.model.Profile
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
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
    private val server = serve { exchange ->
        writes.incrementAndGet()
        exchange.answer(200, """{"errors":[],"fields":{}}""".toByteArray())
    }
    private val baseUrl = Settings.BASE_URL

    @After
    fun tearDown() {
        server.stop(0)
        Settings.BASE_URL = baseUrl
    }

    @Test
    fun postingAMessageSendsTheWriteRequestOnce() {
        Settings.BASE_URL = ServerSettings.baseUrl
        val mail = Message().apply { subject = "Hello"; message = "How are you?" }

        OpenCommunicationService(RuntimeEnvironment.getApplication()).postMessage(mail, Profile().apply { id = 7 }, "token")

        assertEquals(1, writes.get())
    }
}
