package com.caldevik.ui.opencomm

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.network.settings.ServerSettings
import com.caldevik.R
import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.model.Profile
import com.caldevik.service.communication.open.OpenCommunicationResponse
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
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
    private val server = serve { exchange ->
        clickReturnedBeforeTheAnswer = clickReturned.await(5, TimeUnit.SECONDS)
        exchange.answer(200, """{"errors":[],"fields":{}}""".toByteArray())
        answered.countDown()
    }
    private val baseUrl = Settings.BASE_URL

    @After
    fun tearDown() {
        server.stop(0)
        Settings.BASE_URL = baseUrl
    }

    @Test
    fun submittingAMailLeavesTheMainThreadWhileThePostRuns() {
        Settings.BASE_URL = ServerSettings.baseUrl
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
