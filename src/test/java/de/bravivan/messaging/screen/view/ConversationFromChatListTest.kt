package de.bravivan.messaging.screen.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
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
 * A chat as a user opens it from the chats tab: the conversation shows the messages the server returns, page by page
 * as the real server gives them out (offset and amount), and a typed text is sent to the partner, the field empties
 * and the text shows once the server lists it.
 */
@RunWith(AppHostTestRunner::class)
class ConversationFromChatListTest {
    companion object {
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        // The calls of the chat and its partner, answered with the fields the models require; anything else gets an empty 404.
        private val answers = mapOf(
            "GET /user/mycontacts" to """{"contacts":[$carla],"canLoadMore":false}""",
            "GET /user/mycontacts/c" to """{"contactResponse":$carla}""",
            "GET /user/profile/c/communicationrights" to rights,
            "POST /user/messages/text" to """{"message":{"messageHeader":{"bodyObfuscated":false,"mitigation":null,"messageId":"2",
                "messageType":"TEXT","sent":"2026-12-02T10:00:00Z","status":"SENT","subject":null},"personalMessageBody":"Wie geht's?"},
                "communicationRightsResponse":$rights}""",
        )

        private fun message(id: Int, sender: String, text: String) = """{"id":$id,"sender":"$sender","read":true,
            "sentDate":"2026-12-0${id}T10:00:00Z","type":"TEXT","text":"$text","mitigation":null}"""

        /** The conversation newest first (once sent, the user's text, then the partner's greeting), paged as the server pages it: [offset, offset + amount). */
        private fun page(query: String): String {
            val asked = query.split("&").associate { it.substringBefore("=") to it.substringAfter("=").toInt() }
            val all = calls.filter { it.startsWith("POST /user/messages/text") }.map { message(2, "USER", "Wie geht's?") } +
                message(1, "PARTNER", "Hallo Maria")
            val shown = all.drop(asked.getValue("offset")).take(asked.getValue("amount"))
            return """{"messages":[${shown.joinToString(",")}],"communicationRights":$rights,
                "canLoadMoreMessages":${asked.getValue("offset") + shown.size < all.size},"hasExchangedTextMessage":true,"photoTeaser":null}"""
        }
        private val calls = Collections.synchronizedList(mutableListOf<String>())
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += "$call${exchange.requestURI.query?.let { "?$it" }.orEmpty()} ${exchange.requestBody.readBytes().decodeToString()}"
                val body = (if (call == "GET /user/mymessageswith/c") page(exchange.requestURI.query) else answers[call])?.toByteArray()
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
    private lateinit var main: MainActivity

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    /** As MainTabsStartTest: a user who logged in before opens the app, which talks to the local server. */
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
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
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
    fun theChatOpensWithTheServersMessagesAndSendsATypedText() {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_inbox).performClick()
        val tapCarla = runClockUntil({ "the chats tab shows no Carla to tap: ${shownFragments()}" }) {
            composeRoots(main.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Carla" in it.text } && SemanticsActions.OnClick in node.config
            }?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }
        tapCarla()
        val chat = runClockUntil({ "the tap opened no conversation: ${shownFragments()}" }) {
            shownFragments().filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
        fun shows(text: String) = texts(chat.requireView()).any { text in it }
        runClockUntil({ "the conversation shows no \"Hallo Maria\" (asked: ${calls.filter { "mymessageswith" in it }})" }) {
            shows("Hallo Maria").takeIf { it }
        }

        // The text area and its send button are Compose (MessagingScreen): typed and tapped through their semantics,
        // unmerged, as the field merges the button it holds into its own node.
        val messaging = chat.childFragmentManager.fragments.single().requireView()
        fun nodes() = composeRoots(messaging).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        fun field() = nodes().single { SemanticsActions.SetText in it.config }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Wie geht's?"))
        runClockUntil({ "no send button to tap: ${nodes().map { it.config }}" }) {
            nodes().firstOrNull { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }()
        runClockUntil({ "the server received no text: $calls" }) {
            calls.firstOrNull { it.startsWith("POST /user/messages/text") }
        }.let { post ->
            assertEquals(listOf("\"recipient\":\"c\"", "\"personalMessageBody\":\"Wie geht's?\""),
                Regex("\"(recipient|personalMessageBody)\":\"[^\"]*\"").findAll(post).map { it.value }.toList())
        }
        runClockUntil({ "the sent text isn't shown: ${texts(chat.requireView())}" }) { shows("Wie geht's?").takeIf { it } }
        runClockUntil({ "the field still holds ${field().config.getOrNull(SemanticsProperties.EditableText)}" }) {
            field().config.getOrNull(SemanticsProperties.EditableText)?.text?.isEmpty()?.takeIf { it }
        }
        runClock(5)
        assertEquals("the conversation after the send", true, shows("Hallo Maria") && shows("Wie geht's?"))
    }

    private fun shownFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = views(view).filterIsInstance<ViewRootForTest>()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The shown texts of the message list (the text area is Compose, so its draft is left out). */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (::main.isInitialized) composeRoots(main.window.decorView).forEach { it.measureAndLayoutForTest() }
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
