package de.bravivan.matchrequest.incoming.view

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.messaging.viewmodel2.MessagingFragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchrequest.incoming.view.model.ButtonConfiguration
import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Answering a like from the likes tab: the first request's button opens the conversation with her in a sheet, the
 * typed text goes to the server, her request leaves the likes list at once, and closing the sheet reloads the list.
 */
@RunWith(AppHostTestRunner::class)
class AcceptMatchRequestTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * Written while the server handles exchanges and read by the test, so the list must allow
         * access from several threads.
         */
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * Both smiles and free text are allowed, so the text field and send button are offered.
         */
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        /**
         * Bettina's contactDateTime is a day later than Hanna's, and she comes first in the
         * answer.
         */
        private const val BETTINA = """{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true}"""
        private const val HANNA = """{"chiffre":"h","displayName":"Hanna","age":29,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-11-30T10:00:00Z","messages":[],"userUnlockedByMe":true}"""

        /**
         * Becomes true once any text message was posted. From then on the server answers as if
         * Bettina were a conversation.
         */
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
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The body is read before answering, so the log can record the posted fields.
                val body = exchange.requestBody.readBytes().decodeToString()
                // The answer is chosen before this call is logged, so it depends only on earlier
                // calls.
                val answer = answer(call)?.toByteArray()
                requests += "$call $body"
                exchange.answer(if (answer == null) 404 else 200, answer)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private lateinit var main: MainActivity

    /** The Compose roots of the screen and of its sheet, laid out at each step as Compose's test rule does. */
    override fun laidOutRoots(): List<ViewRootForTest> = if (!::main.isInitialized) emptyList() else
        (listOf(main.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }).flatMap(::composeRoots)

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        // requests lives in the companion and is shared across tests. Clearing it resets replied()
        // to false for the next test.
        super.closeScreensLogOutAndRestoreHandler()
        requests.clear()
    }

    @Test
    fun theFirstRequestIsAnsweredInTheSheetAndLeavesTheList() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_todays_selection).performClick()
        val likes = runClockUntil({ "the likes tab shows no list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
        // Bettina's card is the big first one; the button under it (its label as the list gives it) answers her.
        val label = application.getString(ButtonConfiguration.LikeButton(loading = false, clickable = true, iconRes = null).textRes)
        val answer = runClockUntil({ "no button \"$label\" under Bettina: ${nodes(likes.requireView()).map { it.texts() }}" }) {
            // Nodes before Bettina's card are dropped, so the first clickable node with the label
            // after it is her button.
            nodes(likes.requireView()).dropWhile { "Bettina" !in it.texts() }
                .firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        click(answer)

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
        // The clock runs until the send button has a click action; that action is then invoked
        // once.
        runClockUntil({ "no send button to tap: ${chatNodes().map { it.config }}" }) {
            chatNodes().firstOrNull { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }()

        val post = runClockUntil({ "the server got no answer to Bettina: $requests" }) {
            requests.firstOrNull { it.startsWith("POST /user/messages/text") }
        }
        // Both fields are taken in the order they appear in the body, so recipient must come
        // before the message text.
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
            // Non-null only once the sheet is gone and a new list load has been logged.
            true.takeIf { !sheet.isAdded && requests.count { it.startsWith("GET /user/matchrequest/incoming") } > loads }
        }
        runClockUntil({ "the reloaded list: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            nodes(likes.requireView()).flatMap { it.texts() }.takeIf { "Bettina" !in it && "Hanna" in it }
        }
    }

    /**
     * Merged nodes, so each card's texts are read together with its own actions.
     */
    private fun nodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}
