package com.caldevik.ui.fasttrack

import android.content.Intent
import android.widget.Button
import app.network.settings.ServerSettings
import com.caldevik.R
import com.caldevik.Settings
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.model.Profile
import com.caldevik.service.fasttrack.FastTrackResponse
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class FastTrackOfferActivityTest {

    private val baseUrl = Settings.BASE_URL

    @After
    fun tearDown() {
        Settings.BASE_URL = baseUrl
        CoreDagger.testCore(null)
    }

    @Test
    fun aPayingMemberDeclinesWithoutTheScreenWaitingForTheServer() {
        val release = CountDownLatch(1)
        val answered = AtomicBoolean()
        val server = serve { exchange ->
            release.await(5, TimeUnit.SECONDS)
            answered.set(true)
            exchange.answer(200, null)
        }
        Settings.BASE_URL = ServerSettings.baseUrl
        try {
            val profile = Profile().apply { id = 7; firstName = "Anna"; gender = "female" }
            val intent = Intent(RuntimeEnvironment.getApplication(), FastTrackOfferActivity::class.java)
                .putExtra("response", FastTrackResponse().apply { token = "token" }).putExtra("profile", profile)
            val activity = Robolectric.buildActivity(FastTrackOfferActivity::class.java, intent).create().get()

            activity.findViewById<Button>(R.id.decline).performClick()
            assertFalse("the tap waited for the server's answer", answered.get())
            release.countDown()
            repeat(250) { if (!activity.isFinishing) Thread.sleep(20) }
            assertTrue("the decline did not go through", activity.isFinishing)
        } finally {
            release.countDown()
            server.stop(0)
        }
    }
}
