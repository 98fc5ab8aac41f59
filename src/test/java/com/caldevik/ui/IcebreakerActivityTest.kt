package com.caldevik.ui

import android.content.Intent
import android.widget.Button
import android.widget.RadioGroup
import android.widget.ScrollView
import app.network.settings.ServerSettings
import com.caldevik.R
import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.model.Icebreaker
import com.caldevik.model.Profile
import com.caldevik.service.icebreaker.IcebreakerResponse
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
class IcebreakerActivityTest {

    private val clickReturned = CountDownLatch(1)
    private val answered = CountDownLatch(1)
    @Volatile private var clickReturnedBeforeTheAnswer = false
    // The server holds its answer until the click handler has returned; a send made on the main
    // thread keeps the handler from returning, so the wait runs out.
    private val server = serve { exchange ->
        clickReturnedBeforeTheAnswer = clickReturned.await(5, TimeUnit.SECONDS)
        exchange.answer(200, null)
        answered.countDown()
    }
    private val baseUrl = Settings.BASE_URL

    @After
    fun tearDown() {
        server.stop(0)
        Settings.BASE_URL = baseUrl
    }

    @Test
    fun sendingAnIcebreakerLeavesTheMainThreadWhileTheRequestRuns() {
        Settings.BASE_URL = ServerSettings.baseUrl
        val intent = Intent(RuntimeEnvironment.getApplication(), IcebreakerActivity::class.java)
            .putExtra("profile", Profile().apply { id = 7; firstName = "Ann" })
            .putExtra("response", IcebreakerResponse().apply { icebreakers = listOf(Icebreaker().apply { id = 3; message = "Hi there" }) })
        val activity = Robolectric.buildActivity(IcebreakerActivity::class.java, intent).create().get()
        (activity.findViewById<ScrollView>(R.id.icebreaker_list).getChildAt(0) as RadioGroup).getChildAt(0).performClick()

        activity.findViewById<Button>(R.id.sendButton_sectionHeader).performClick()
        clickReturned.countDown()

        assertTrue(answered.await(10, TimeUnit.SECONDS))
        assertTrue(clickReturnedBeforeTheAnswer)
    }
}
