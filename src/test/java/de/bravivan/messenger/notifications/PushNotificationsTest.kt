package de.bravivan.messenger.notifications

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import android.app.RemoteInput
import android.os.Bundle
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
import de.bravivan.messaging.bubble.view.MessagingBubbleActivity
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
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
 * Pushes other than a new message's, handed to the app's messaging service while the member is away: a like, a mutual
 * match and one of a type that the app has no handler of its own for each post a notification whose tap opens the
 * screen it names; a new message's notification answers with its reply action and opens its bubble.
 */
@RunWith(AppHostTestRunner::class)
class PushNotificationsTest : RunningApp() {

    companion object {
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        // The member unlocked Carla: her messages' notifications show the message, with a reply and a bubble.
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        private val message = """{"id":7,"sender":"PARTNER","read":false,"sentDate":"2026-12-01T10:00:00Z","type":"TEXT","text":"Hallo Maria","mitigation":null}"""
        /** Her photo, a single pixel. */
        private val photo = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        private val answers = mapOf(
            "GET /translations" to """{"localizables":[{"key":"push_message_received","value":"%s hat dir geschrieben"},
                {"key":"push_like","value":"%s mag dich"},{"key":"push_match","value":"Ihr passt: %s"},{"key":"push_news","value":"Neues für %s"}]}""",
            "GET /user/mycontacts" to """{"contacts":[$carla],"canLoadMore":false}""",
            "GET /user/mycontacts/c" to """{"contactResponse":$carla}""",
            "GET /user/profile/c/communicationrights" to rights,
            "GET /user/mymessageswith/c" to """{"messages":[$message],"communicationRights":$rights,
                "canLoadMoreMessages":false,"hasExchangedTextMessage":true,"photoTeaser":null}""",
            "GET /user/message/7" to """{"message":$message,"communicationRightsResponse":$rights}""",
            "GET /user/profile/c/seldetia" to """{"age":30,"chiffre":"c","displayName":"Carla","online":false,"lastLogin":null,"userUnlockedByMe":true}""",
            "POST /user/messages/text" to """{"message":{"messageHeader":{"bodyObfuscated":false,"mitigation":null,"messageId":"8",
                "messageType":"TEXT","sent":"2026-12-02T10:00:00Z","status":"SENT","subject":null},"personalMessageBody":"Bis gleich"},
                "communicationRightsResponse":$rights}""",
        )
        private val calls = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                if (call == "GET /carla.png") return@serve exchange.answer(200, photo, "image/png")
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

    private val application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(application.getSystemService(NotificationManager::class.java))

    /** A member who logged in before opens the app, which loads its translations, and leaves it. */
    @Before
    fun openAndLeaveTheApp() {
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        runClockUntil({ "the start loaded no translations: $calls" }) { calls.firstOrNull { it == "GET /translations" } }
        runClock(10)
        screens.forEach { it.pause().stop() }
    }

    @After
    fun clearCalls() = calls.clear()

    @Test
    fun aLikesPushOpensTheLikes() {
        val posted = push("NEW_INCOMING_MATCH_REQUEST", "push_like")
        assertEquals("Carla mag dich", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val main = tap(posted)
        runClockUntil({ "the tap opened no likes: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aLikesPushRegistersItsChannelUnderTheMatchRequestTexts() {
        val posted = push("NEW_INCOMING_MATCH_REQUEST", "push_like")
        val channel = application.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId)
        assertEquals(application.getString(R.string.match_request_channel_name), channel.name.toString())
        assertEquals(application.getString(R.string.match_request_channel_description), channel.description)
    }

    @Test
    fun aMutualMatchPushOpensTheConversation() {
        val posted = push("NEW_MUTUAL_MATCH", "push_match")
        assertEquals("Ihr passt: Carla", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val main = tap(posted)
        runClockUntil({ "the tap opened no conversation: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aPushOfAnotherTypeShowsItsTextAndOpensTheApp() {
        val posted = push("USER_RECEIVED_MATCHUNLOCKS", "push_news")
        assertEquals("Neues für Carla", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        tap(posted)
    }

    @Test
    fun theReplyFromAMessagesNotificationReachesCarla() {
        val posted = push("RECEIVED", "push_message_received")
        val reply = posted.actions.orEmpty().firstOrNull { it.remoteInputs?.isNotEmpty() == true }
            ?: throw AssertionError("no reply action: ${posted.actions?.map { it.title }}")
        val intent = shadowOf(reply.actionIntent).savedIntent
        // The member types the reply into the notification, as Android hands it to the action's receiver.
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putCharSequence(reply.remoteInputs.first().resultKey, "Bis gleich") })
        ReplyBroadcastReceiver().onReceive(application, intent)
        runClockUntil({ "the reply reached no one: $calls" }) {
            calls.firstOrNull { it.startsWith("POST /user/messages/text") && "\"recipient\":\"c\"" in it && "Bis gleich" in it }
        }
    }

    @Test
    fun aMessagesNotificationOpensItsBubble() {
        val posted = push("RECEIVED", "push_message_received")
        val bubble = posted.bubbleMetadata?.intent ?: throw AssertionError("no bubble")
        val opened = shadowOf(bubble).savedIntent
        assertEquals(MessagingBubbleActivity::class.java.name, opened.component?.className)
        screens += Robolectric.buildActivity(MessagingBubbleActivity::class.java, opened).setup()
        runClockUntil({ "the bubble loaded no conversation: $calls" }) { calls.firstOrNull { it.startsWith("GET /user/mymessageswith/c") } }
        runClock(10)
    }

    /** The push of the type arrives; returns its notification. */
    private fun push(type: String, textKey: String): Notification {
        deliverPush(mapOf(
            "chiffre" to "c", "messageId" to "7", "messengerAppNotificationType" to type, "textKey" to textKey, "textArg" to "Carla",
            "image_url" to "${ServerSettings.baseUrl}carla.png",
        )) { calls }
        // The partner's notification (a message's is tagged with her and numbered 1, beside its group's summary).
        return runClockUntil({ "no notification: ${notifications.allNotifications.map { it.extras }}" }) {
            notifications.getNotification("c", 1) ?: notifications.allNotifications.lastOrNull()?.takeIf { type != "RECEIVED" }
        }
    }

    /** The member taps the notification: its content intent opens the main screen. */
    private fun tap(posted: Notification): MainActivity {
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        screens.asReversed().forEach { it.destroy() }
        screens.clear()
        return Robolectric.buildActivity(MainActivity::class.java, tapped).setup().also { screens += it }.get()
    }
}
