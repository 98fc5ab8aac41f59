package de.bravivan.messenger.notifications

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push for a new chat message while the app is in the background: the push service posts the message notification
 * (its channel, the translated default text for a partner the free user hasn't unlocked), and tapping it opens the
 * app on that conversation.
 */
@RunWith(AppHostTestRunner::class)
class NewMessagePushOpensConversationTest : RunningApp() {
    companion object {
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        /**
         * Not unlocked by the user, so the notification shows the translated default text instead
         * of the message.
         */
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":false}"""
        // The translations, the chat's calls and its partner; anything else (the partner's profile among them) gets an empty 404.
        private val answers = mapOf(
            "GET /translations" to """{"localizables":[{"key":"push_message_received","value":"%s hat dir geschrieben"}]}""",
            "GET /user/mycontacts" to """{"contacts":[$carla],"canLoadMore":false}""",
            "GET /user/mycontacts/c" to """{"contactResponse":$carla}""",
            "GET /user/profile/c/communicationrights" to rights,
            "GET /user/mymessageswith/c" to """{"messages":[{"id":7,"sender":"PARTNER","read":false,"sentDate":"2026-12-01T10:00:00Z",
                "type":"TEXT","text":"Hallo Maria","mitigation":null}],"communicationRights":$rights,
                "canLoadMoreMessages":false,"hasExchangedTextMessage":true,"photoTeaser":null}""",
        )
        private val calls = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += call
                // The log and the lookup use the same key, so a call listed in the failure message
                // is exactly what was matched.
                val body = answers[call]?.toByteArray()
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

    /** As MainTabsStartTest: a free member who logged in before opens the app, which talks to the local server. */
    @Before
    fun openTheAppLoggedIn() {
        logIn(RuntimeEnvironment.getApplication())
        catchAppCrashes()
        val next = openTheApp()
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // The notification text comes from these translations, so the push must not arrive before
        // they are loaded.
        runClockUntil({ "the start loaded no translations: $calls" }) { calls.firstOrNull { it == "GET /translations" } }
        runClock(10)
    }

    @Test
    fun thePushPostsTheMessageNotificationWhoseTapOpensTheConversation() {
        val application = RuntimeEnvironment.getApplication()
        // The user leaves the app; the push arrives as Android delivers it: to the manifest's messaging service, on a
        // worker thread.
        screens.forEach { it.pause().stop() }
        deliverPush(mapOf(
            "chiffre" to "c", "messageId" to "7", "messengerAppNotificationType" to "RECEIVED",
            "textKey" to "push_message_received", "textArg" to "Carla",
        )) { calls }

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        // The tag is the partner's chiffre.
        val posted = notifications.getNotification("c", 1) ?: throw AssertionError("no notification for Carla: ${notifications.allNotifications}")
        // Message notifications go to this channel, not to the default one.
        assertEquals("messageChannel", posted.channelId)
        assertEquals("Carla hat dir geschrieben", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // The tap: the notification's content intent starts the app's main screen on a cleared task.
        val tapped = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        // The old screens are destroyed first, so the tapped intent builds a fresh main screen, as
        // on a cleared task.
        screens.asReversed().forEach { it.destroy() }
        screens.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().also { screens += it }.get()
        val chat = runClockUntil({ "the tap opened no conversation: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the conversation shows no \"Hallo Maria\": ${texts(chat.requireView())} (asked: $calls)" }) {
            texts(chat.requireView()).any { "Hallo Maria" in it }.takeIf { it }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
