package de.bravivan.icebreaker.send.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import de.bravivan.icebreaker.core.view.IcebreakerEntryActivity
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import java.util.Collections
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Answering a partner's icebreaker from the chat, as a user does it: the reply on her icebreaker opens the
 * icebreaker screen with the server's image pair, the image chosen there is sent to the server, and the server's answer
 * opens the result screen.
 */
@RunWith(AppHostTestRunner::class)
class IcebreakerFromChatTest {
    companion object {
        private val rights = """{"freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "iceBreaker":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"status":"INCOMING","activeIceBreakerId":"ib1"}}"""
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        private val calls = Collections.synchronizedList(mutableListOf<String>())
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        private fun answer(call: String): ByteArray? = when (call) {
            "GET /user/mycontacts" -> """{"contacts":[$carla],"canLoadMore":false}"""
            "GET /user/mycontacts/c" -> """{"contactResponse":$carla}"""
            "GET /user/profile/c/communicationrights" -> rights
            // Carla's icebreaker waits for an answer.
            "GET /user/mymessageswith/c" -> """{"messages":[{"id":1,"sender":"PARTNER","read":true,"sentDate":"2026-12-01T10:00:00Z",
                "type":"ICEBREAKER_REQUEST","iceBreakerId":"ib1","answered":false,"mitigation":null}],
                "communicationRights":$rights,"canLoadMoreMessages":false,"hasExchangedTextMessage":false,"photoTeaser":null}"""
            "GET /icebreaker/partners/c/icebreakers/ib1" -> """{"icebreaker":{"iceBreakerId":"ib1","myProfilePictureUrl":null,
                "photoReleaseCelebration":false,"images":[{"imagePairId":"p1","firstImageId":"sea","firstImageUrl":"${ServerSettings.baseUrl}img/sea.png",
                "secondImageId":"hills","secondImageUrl":"${ServerSettings.baseUrl}img/hills.png","mySelection":null,"partnerSelection":"sea"}]}}"""
            "POST /icebreaker/partners/c/icebreakers/ib1/responderSelection" -> """{"conversationState":"ACTIVE"}"""
            else -> null
        }?.toByteArray() ?: png.takeIf { call.startsWith("GET /img/") }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Anything not answered here gets an empty 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                val body = answer(call)
                exchange.responseHeaders.add("Content-Type", if (call.startsWith("GET /img/")) "image/png" else "application/json")
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
            server.executor = Executors.newCachedThreadPool()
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

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
        calls.clear()
    }

    @Test
    fun theImageChosenForCarlasIcebreakerIsSentToTheServerAndTheResultOpens() {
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
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

        // The chats tab, Carla's chat, the reply on her icebreaker.
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_inbox).performClick()
        runClockUntil({ "the chats tab shows no Carla to tap: ${shownFragments(main)}" }) {
            clickable(main.window.decorView) { "Carla" in it }
        }()
        runClockUntil({ "the tap opened no conversation: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the chat offers no reply to the icebreaker; calls: $calls" }) {
            clickable(main.window.decorView) { it == "Icebreaker reply" }
        }()
        val started = runClockUntil({ "the reply started no screen" }) { shadowOf(application).nextStartedActivity }
        val icebreaker = Robolectric.buildActivity(IcebreakerEntryActivity::class.java, started).setup().also { screens += it }.get()

        // The pair the server sent: the first image is chosen.
        val screen = runClockUntil({ "no icebreaker screen: ${shownFragments(icebreaker)}" }) {
            shownFragments(icebreaker).filterIsInstance<IceBreakerFragment>().firstOrNull()
        }
        val images = runClockUntil({ "the icebreaker shows no images to choose; calls: $calls" }) {
            composeRoots(screen.requireView()).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .filter { SemanticsActions.OnClick in it.config }.takeIf { it.size >= 2 }
        }
        images.first().config[SemanticsActions.OnClick].action!!.invoke()

        runClockUntil({ "the server got no choice: $calls" }) {
            calls.firstOrNull {
                it == """POST /icebreaker/partners/c/icebreakers/ib1/responderSelection {"photoRelease":false,"selections":[{"imagePairId":"p1","imageId":"sea"}]}"""
            }
        }

        // The server's answer opens the result screen (runClock fails on a crash).
        runClockUntil({ "the answer opened no result screen: ${shownFragments(icebreaker)}; calls: $calls" }) {
            shownFragments(icebreaker).filterIsInstance<IceBreakerResultFragment>().firstOrNull { it.isResumed && it.view != null }
        }
        runClock(10)
    }

    /** The action of the first clickable compose node whose text or click label matches. */
    private fun clickable(root: View, matches: (String) -> Boolean): (() -> Unit)? =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstNotNullOfOrNull { node ->
            val click = node.config.getOrNull(SemanticsActions.OnClick) ?: return@firstNotNullOfOrNull null
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(click.label)
            click.action?.takeIf { texts.any(matches) }?.let { action -> { action() } }
        }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = views(view).filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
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
