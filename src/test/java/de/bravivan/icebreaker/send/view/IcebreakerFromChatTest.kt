package de.bravivan.icebreaker.send.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.icebreaker.core.view.IcebreakerEntryActivity
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Answering a partner's icebreaker from the chat, as a user does it: the reply on her icebreaker opens the
 * icebreaker screen with the server's image pair, the image chosen there is sent to the server, and the server's answer
 * opens the result screen.
 */
@RunWith(AppHostTestRunner::class)
class IcebreakerFromChatTest : RunningApp() {
    companion object {
        private val rights = """{"freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "iceBreaker":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"status":"INCOMING","activeIceBreakerId":"ib1"}}"""
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        private val calls = CopyOnWriteArrayList<String>()
        /** The calls the server fails with a 500. */
        private val failing = CopyOnWriteArrayList<String>()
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
            server = serve(Executors.newCachedThreadPool()) { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                val body = answer(call)
                exchange.answer(if (call in failing) 500 else if (body == null) 404 else 200, body.takeUnless { call in failing }, if (call.startsWith("GET /img/")) "image/png" else "application/json")
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        calls.clear()
        failing.clear()
    }

    /** Opens the app, the chats tab, Carla's chat and the reply on her icebreaker; gives the icebreaker's activity and screen. */
    private fun openCarlasIcebreaker(): Pair<IcebreakerEntryActivity, IceBreakerFragment> {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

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
        val screen = runClockUntil({ "no icebreaker screen: ${shownFragments(icebreaker)}" }) {
            shownFragments(icebreaker).filterIsInstance<IceBreakerFragment>().firstOrNull()
        }
        return icebreaker to screen
    }

    @Test
    fun theImageChosenForCarlasIcebreakerIsSentToTheServerAndTheResultOpens() {
        val (icebreaker, screen) = openCarlasIcebreaker()

        // The pair the server sent: the first image is chosen.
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

    @Test
    fun whenCarlasIcebreakerFailsToLoadTheErrorShowsAndTheScreenStopsLoading() {
        failing += "GET /icebreaker/partners/c/icebreakers/ib1"
        val (_, screen) = openCarlasIcebreaker()

        // The server's failure is shown, and the screen no longer loads.
        runClockUntil({ "no error shown; calls: $calls" }) {
            ShadowDialog.getShownDialogs().firstOrNull { dialog ->
                dialog.isShowing && views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "Dialog title fill ice breaker error" }
            }
        }
        runClock(5)
        val spinners = composeRoots(screen.requireView()).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
        assertEquals("the loading indicator still turns after the failed load", 0, spinners.size)
    }

    /** The action of the first clickable compose node whose text or click label matches. */
    private fun clickable(root: View, matches: (String) -> Boolean): (() -> Unit)? =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstNotNullOfOrNull { node ->
            val click = node.config.getOrNull(SemanticsActions.OnClick) ?: return@firstNotNullOfOrNull null
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(click.label)
            click.action?.takeIf { texts.any(matches) }?.let { action -> { action() } }
        }

    private fun composeRoots(view: View): List<ViewRootForTest> = views(view).filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
