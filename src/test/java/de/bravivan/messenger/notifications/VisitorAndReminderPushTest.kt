package de.bravivan.messenger.notifications

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pushes with a handler of their own in the graph, delivered as Android does to the manifest's messaging service while
 * the app is in the background: a new visitor posts the visitor notification (its channel, the translated text), whose
 * tap opens the visitors list; a registration reminder posts the reminder, whose tap opens login and registration.
 */
@RunWith(AppHostTestRunner::class)
class VisitorAndReminderPushTest : RunningApp() {

    /**
     * The server and the recorded requests live for the whole class.
     */
    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The translations and the visitor's short profile; anything else (her picture among them) gets an empty 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // Only method and path are recorded; no body is read.
                requests += call
                val body = when (call) {
                    "GET /translations" -> """{"localizables":[{"key":"push_new_visitor","value":"%s hat dein Profil besucht"}]}"""
                    "GET /user/profile/v/seldetia" -> """{"age":30,"chiffre":"v","displayName":"Vera","squaredPictureURL":"${ServerSettings.baseUrl}v.jpg",
                        "online":false,"lastLogin":null,"userUnlockedByMe":false}"""
                    else -> null
                }?.toByteArray()
                exchange.answer(if (body == null) 404 else 200, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    /** The app was opened and left; the push reaches the messaging service on a worker thread. */
    private fun deliverInTheBackground(data: Map<String, String>) {
        // Stopped before the push, so the app is in the background when it arrives; destroyed
        // after, so the tap opens a fresh main screen.
        screens.forEach { it.pause().stop() }
        deliverPush(data) { requests }
        screens.asReversed().forEach { it.destroy() }
        screens.clear()
    }

    @Test
    fun aVisitorPushShowsTheVisitorWhoseTapOpensTheVisitorsList() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        runClockUntil({ "the start loaded no translations: $requests" }) { requests.firstOrNull { it == "GET /translations" } }
        runClock(10)

        // A visitor push carries no messageId; the visitor is named by chiffre and textArg.
        deliverInTheBackground(mapOf("chiffre" to "v", "messengerAppNotificationType" to "NEW_VISITOR",
            "textKey" to "push_new_visitor", "textArg" to "Vera"))

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        // The visitor notification is tagged with the visitor's chiffre and numbered 3.
        val posted = notifications.getNotification("v", 3) ?: throw AssertionError("no visitor notification: ${notifications.allNotifications}, asked: $requests")
        assertEquals("102", posted.channelId)
        assertEquals("Vera hat dein Profil besucht", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // The last of the content intent's saved intents is the one a tap brings to the front.
        val tapped = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().also { screens += it }.get()
        runClockUntil({ "the tap opened no visitors list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ElriLiaFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aRegistrationReminderWhoseTapOpensLoginAndRegistration() {
        val application = RuntimeEnvironment.getApplication()
        // No logIn here: the reminder is for a user who has no account yet, so the app opens on
        // login and registration.
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        screens += Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup()
        runClock(10)

        deliverInTheBackground(mapOf("messengerAppNotificationType" to "REGISTRATION_REMINDER", "locText" to "Finish your profile"))

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        // The reminder has no tag, being tied to no partner, and is numbered 5.
        val posted = notifications.getNotification(null, 5) ?: throw AssertionError("no reminder: ${notifications.allNotifications}")
        assertEquals("104", posted.channelId)
        // The reminder's text comes straight from locText, not from a translation key.
        assertEquals("Finish your profile", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val tapped = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(LoginAndRegistrationActivity::class.java.name, tapped.component?.className)
        screens += Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, tapped).setup()
        runClock(10)
    }
}
