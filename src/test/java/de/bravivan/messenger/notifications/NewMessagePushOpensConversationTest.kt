package de.bravivan.messenger.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * A push for a new chat message while the app is in the background: the push service posts the message notification
 * (its channel, the translated default text for a partner the free user hasn't unlocked), and tapping it opens the
 * app on that conversation.
 */
@RunWith(AppHostTestRunner::class)
class NewMessagePushOpensConversationTest {
    companion object {
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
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
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += call
                val body = answers[call]?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
            server.start()
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    /** As MainTabsStartTest: a free member who logged in before opens the app, which talks to the local server. */
    @Before
    fun openTheAppLoggedIn() {
        val application = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        screens += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        runClockUntil({ "the start loaded no translations: $calls" }) { calls.firstOrNull { it == "GET /translations" } }
        runClock(10)
    }

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    @Test
    fun thePushPostsTheMessageNotificationWhoseTapOpensTheConversation() {
        val application = RuntimeEnvironment.getApplication()
        // The user leaves the app; the push arrives as Android delivers it: to the manifest's messaging service, on a
        // worker thread.
        screens.forEach { it.pause().stop() }
        val service = Robolectric.buildService(NotificationListenerService::class.java).create().get()
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "chiffre" to "c", "messageId" to "7", "messengerAppNotificationType" to "RECEIVED",
            "textKey" to "push_message_received", "textArg" to "Carla",
        )).build()
        val delivery = thread(name = "Firebase-Messaging-Intent-Handle") { service.onMessageReceived(push) }
        runClockUntil({ "the service is still handling the push (asked: $calls)" }) { delivery.takeUnless { it.isAlive } }

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val posted = notifications.getNotification("c", 1) ?: throw AssertionError("no notification for Carla: ${notifications.allNotifications}")
        assertEquals("messageChannel", posted.channelId)
        assertEquals("Carla hat dir geschrieben", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // The tap: the notification's content intent starts the app's main screen on a cleared task.
        val tapped = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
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

    private fun shownFragments(main: MainActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main looper.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        appCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    private fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }
}
