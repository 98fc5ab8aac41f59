package de.bravivan.messenger.notifications

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationCompat
import androidx.work.WorkManagerInitializer
import app.marketing.push.MelvarelSettingsFactory
import app.network.settings.ServerSettings
import com.melvarel.sdk.SMManager
import com.melvarel.sdk.SMNotificationButtonActionReceiver
import com.melvarel.sdk.SMViewActivity
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A rich marketing message, received through the app's push service while the app is in the background: the
 * marketing SDK shows its notification with the message's button; the tap opens the app, which hands the message to
 * the SDK, and the SDK opens its message screen (its manifest entry). The button's simple action reaches the SDK's
 * button receiver (its manifest entry), which dismisses the notification. The SDK's client id is a deployment
 * setting that the app's settings leave empty (the SDK then stays off); the test starts the SDK with one, as a
 * deployment does.
 */
@RunWith(AppHostTestRunner::class)
class MarketingPushTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The SDK's events go to the app's server as well; every call gets an empty 404.
            server = serve { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                exchange.answer(404, null)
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
    fun theMarketingPushIsShownAndOpensTheSdksMessageScreen() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        runClock(10)
        SMManager.getInstance().start(MelvarelSettingsFactory().createSettings().apply { ClientId = "client"; PrivateKey = "key" }, application)
        SMManager.getInstance().enableNotifications()

        // The user leaves the app; the push reaches the manifest's messaging service on a worker thread.
        screens.forEach { it.pause().stop() }
        deliverPush(mapOf(
            "sm" to """{"id":"c1","type":1,"title":"Spring","body":"<p>Spring offers</p>"}""",
            "aps" to """{"alert":{"title":"Spring offers","body":"Half price this week"}}""",
            "btn" to """[{"id":"b1","label":"Later","value":"","action":0}]""",
            "pushType" to "1",
        ))
        screens.asReversed().forEach { it.destroy() }
        screens.clear()

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val posted = runClockUntil({ "no marketing notification: ${notifications.allNotifications} (asked: $requests)" }) { notifications.getNotification("c1", 0) }
        assertEquals("Half price this week", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // Its button: a broadcast to the SDK's receiver, which Android finds in the manifest and which dismisses it.
        val button = shadowOf(posted.actions.single { it.title == "Later" }.actionIntent).savedIntent
        assertEquals(SMNotificationButtonActionReceiver::class.java.name, button.component?.className)
        assertTrue("the receiver is not in the manifest", application.packageManager.queryBroadcastReceivers(button, 0).isNotEmpty())
        application.sendBroadcast(Intent(button))
        runClockUntil({ "the button left the notification" }) { Unit.takeIf { notifications.getNotification("c1", 0) == null } }

        // A tap on the notification opens the app (its screen is the launcher), which hands the message to the SDK.
        val tapped = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(SplashActivity::class.java.name, tapped.component?.className)
        screens += Robolectric.buildActivity(SplashActivity::class.java, tapped).setup()
        val toMain = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        screens += Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        val toMessage = runClockUntil({ "the SDK opened no message screen" }) {
            shadowOf(application).nextStartedActivity?.takeIf { it.component?.className == SMViewActivity::class.java.name }
        }
        assertTrue("the message screen is not in the manifest", application.packageManager.queryIntentActivities(toMessage, 0).isNotEmpty())
        screens += Robolectric.buildActivity(SMViewActivity::class.java, toMessage).setup()
        runClock(10)
    }

    @Test
    fun aMarketingPushWhosePictureCannotBeDownloadedIsShownWithoutIt() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        runClock(10)
        SMManager.getInstance().start(MelvarelSettingsFactory().createSettings().apply { ClientId = "client"; PrivateKey = "key" }, application)
        SMManager.getInstance().enableNotifications()
        // A push with a picture is shown by the SDK's worker, which waits for a network with internet (a device's is
        // validated) and runs in the app's own process under WorkManager, started as the device's startup provider
        // starts it (the libraries' manifests, which declare that provider, are not merged into the app's).
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
        application.applicationInfo.processName = application.packageName
        WorkManagerInitializer().create(application)

        // The user leaves the app; the same push comes with a picture (media type 3), which the server answers with a 404.
        screens.forEach { it.pause().stop() }
        deliverPush(mapOf(
            "sm" to """{"id":"c2","type":1,"title":"Spring","body":"<p>Spring offers</p>"}""",
            "aps" to """{"alert":{"title":"Spring offers","body":"Half price this week"}}""",
            "btn" to """[{"id":"b1","label":"Later","value":"","action":0}]""",
            "pushType" to "1",
            "pushMedia" to """{"url":"http://127.0.0.1:${server.address.port}/spring.png","type":3}""",
        ))
        screens.asReversed().forEach { it.destroy() }
        screens.clear()

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val posted = runClockUntil({ "no marketing notification: ${notifications.allNotifications} (asked: $requests)" }) { notifications.getNotification("c2", 0) }
        assertTrue("the picture was not asked for: $requests", "GET /spring.png" in requests)
        assertEquals("Half price this week", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
