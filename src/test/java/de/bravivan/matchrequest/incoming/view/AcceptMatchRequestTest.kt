package de.bravivan.matchrequest.incoming.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.messaging.viewmodel2.MessagingFragment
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
import de.bravivan.matchrequest.incoming.view.model.ButtonConfiguration
import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Answering a like from the likes tab: the first request's button opens the conversation with her in a sheet, the
 * typed text goes to the server, her request leaves the likes list at once, and closing the sheet reloads the list.
 */
@RunWith(AppHostTestRunner::class)
class AcceptMatchRequestTest {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        private const val BETTINA = """{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true}"""
        private const val HANNA = """{"chiffre":"h","displayName":"Hanna","age":29,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-11-30T10:00:00Z","messages":[],"userUnlockedByMe":true}"""

        private fun replied() = requests.any { it.startsWith("POST /user/messages/text") }

        // Once answered, Bettina is a conversation and no longer a request; anything not listed gets an empty 404.
        private fun answer(call: String): String? = when (call) {
            "GET /user/matchrequest/incoming" ->
                """{"matchRequests":[${if (replied()) HANNA else "$BETTINA,$HANNA"}],"canLoadMore":false}"""
            "GET /user/profile/b/communicationrights" -> rights
            "GET /user/mymessageswith/b" -> """{"messages":[${if (replied()) """{"id":1,"sender":"USER","read":true,
                "sentDate":"2026-12-02T10:00:00Z","type":"TEXT","text":"Hallo Bettina","mitigation":null}""" else ""}],
                "communicationRights":$rights,"canLoadMoreMessages":false,"hasExchangedTextMessage":${replied()},"photoTeaser":null}"""
            "POST /user/messages/text" -> """{"message":{"messageHeader":{"bodyObfuscated":false,"mitigation":null,"messageId":"1",
                "messageType":"TEXT","sent":"2026-12-02T10:00:00Z","status":"SENT","subject":null},"personalMessageBody":"Hallo Bettina"},
                "communicationRightsResponse":$rights}"""
            else -> null
        }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                val body = exchange.requestBody.readBytes().decodeToString()
                val answer = answer(call)?.toByteArray()
                requests += "$call $body"
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (answer == null) 404 else 200, answer?.size?.toLong() ?: -1)
                answer?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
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

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
        requests.clear()
    }

    @Test
    fun theFirstRequestIsAnsweredInTheSheetAndLeavesTheList() {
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

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_todays_selection).performClick()
        val likes = runClockUntil({ "the likes tab shows no list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
        // Bettina's card is the big first one; the button under it (its label as the list gives it) answers her.
        val label = application.getString(ButtonConfiguration.LikeButton(loading = false, clickable = true, iconRes = null).textRes)
        val answer = runClockUntil({ "no button \"$label\" under Bettina: ${nodes(likes.requireView()).map { it.texts() }}" }) {
            nodes(likes.requireView()).dropWhile { "Bettina" !in it.texts() }
                .firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        answer.config[SemanticsActions.OnClick].action!!.invoke()

        val sheet = runClockUntil({ "answering opened nothing: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MessagingBottomSheetFragment>().firstOrNull { it.isResumed }
        }
        val chat = runClockUntil({ "the sheet holds no conversation: ${shownFragments(main)}" }) {
            sheet.childFragmentManager.fragments.filterIsInstance<MessagingFragment>().firstOrNull { it.isResumed }
        }
        // The text area and its send button are Compose (MessagingScreen), read unmerged as the field holds the button.
        fun chatNodes() = composeRoots(chat.requireView()).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        runClockUntil({ "the conversation has no text field: ${chatNodes().map { it.config }}" }) {
            chatNodes().firstOrNull { SemanticsActions.SetText in it.config }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hallo Bettina"))
        runClockUntil({ "no send button to tap: ${chatNodes().map { it.config }}" }) {
            chatNodes().firstOrNull { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }()

        val post = runClockUntil({ "the server got no answer to Bettina: $requests" }) {
            requests.firstOrNull { it.startsWith("POST /user/messages/text") }
        }
        assertEquals(listOf("\"recipient\":\"b\"", "\"personalMessageBody\":\"Hallo Bettina\""),
            Regex("\"(recipient|personalMessageBody)\":\"[^\"]*\"").findAll(post).map { it.value }.toList())
        // Answered, she is no request any more: the list drops her at once, and keeps Hanna.
        runClockUntil({ "Bettina is still a request: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            nodes(likes.requireView()).flatMap { it.texts() }.takeIf { "Bettina" !in it && "Hanna" in it }
        }
        // Closing the sheet (back) hands its result to the list, which loads the requests anew.
        val loads = requests.count { it.startsWith("GET /user/matchrequest/incoming") }
        sheet.requireDialog().onBackPressed()
        runClockUntil({ "the list wasn't reloaded after the sheet (still open: ${sheet.isAdded}): ${requests.takeLast(3)}" }) {
            true.takeIf { !sheet.isAdded && requests.count { it.startsWith("GET /user/matchrequest/incoming") } > loads }
        }
        runClockUntil({ "the reloaded list: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            nodes(likes.requireView()).flatMap { it.texts() }.takeIf { "Bettina" !in it && "Hanna" in it }
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** Frames come only as the paused clock moves; the Compose roots (of the screen and its sheet) are laid out as Compose's test rule does. */
    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (::main.isInitialized) {
            (listOf(main.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView })
                .flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
        }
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
