package de.bravivan.messaging.screen.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A chat as a user opens it from the chats tab: the conversation shows the messages the server returns, page by page
 * as the real server gives them out (offset and amount), and a typed text is sent to the partner, the field empties
 * and the text shows once the server lists it.
 */
@RunWith(AppHostTestRunner::class)
class ConversationFromChatListTest : RunningApp() {
    companion object {
        /**
         * The favourite right's status is the only part that varies; the smile and free-text
         * rights are always allowed.
         */
        private fun rights(favorite: String = "ADD_FAVORITE") = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "favorite":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"status":"$favorite"}}"""
        private val rights = rights()
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        // The calls of the chat and its partner, answered with the fields the models require; anything else gets an empty 404.
        private val answers = mapOf(
            "GET /user/mycontacts" to """{"contacts":[$carla],"canLoadMore":false}""",
            "GET /user/mycontacts/c" to """{"contactResponse":$carla}""",
            "GET /user/profile/c/communicationrights" to rights,
            // Once she is a favourite, the right offers to remove her.
            "PUT /user/favorites/c" to """{"communicationRightsResponse":${rights("REMOVE_FAVORITE")}}""",
            "POST /user/messages/text" to """{"message":{"messageHeader":{"bodyObfuscated":false,"mitigation":null,"messageId":"2",
                "messageType":"TEXT","sent":"2026-12-02T10:00:00Z","status":"SENT","subject":null},"personalMessageBody":"Wie geht's?"},
                "communicationRightsResponse":$rights}""",
        )

        /**
         * The id becomes the last digit of the day in the sent date, so only ids 1 to 9 give a
         * valid day.
         */
        private fun message(id: Int, sender: String, text: String) = """{"id":$id,"sender":"$sender","read":true,
            "sentDate":"2026-12-0${id}T10:00:00Z","type":"TEXT","text":"$text","mitigation":null}"""

        /** The conversation newest first (once sent, the user's text, then the partner's greeting), paged as the server pages it: [offset, offset + amount). */
        private fun page(query: String): String {
            // Each parameter must be a whole number, and the call must carry both offset and
            // amount; otherwise the lookup below throws instead of answering.
            val asked = query.split("&").associate { it.substringBefore("=") to it.substringAfter("=").toInt() }
            // Each recorded text POST adds the user's text in front of the greeting, so two sends
            // would list it twice. Sent texts come first because the list is newest first.
            val all = calls.filter { it.startsWith("POST /user/messages/text") }.map { message(2, "USER", "Wie geht's?") } +
                message(1, "PARTNER", "Hallo Maria")
            // With one text sent, offset 0 and amount 1 shows only the user's text, with more to
            // load (0 + 1 < 2). Offset 1 and amount 20 shows only the greeting, with nothing more
            // (1 + 1 < 2 is false).
            val shown = all.drop(asked.getValue("offset")).take(asked.getValue("amount"))
            return """{"messages":[${shown.joinToString(",")}],"communicationRights":$rights,
                "canLoadMoreMessages":${asked.getValue("offset") + shown.size < all.size},"hasExchangedTextMessage":true,"photoTeaser":null}"""
        }
        /**
         * Copy-on-write because the server's handler thread appends while the test thread filters
         * and prints the list.
         */
        private val calls = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        /**
         * Read once when the class loads and put back in stopServer, so whatever the tests set it
         * to does not outlast this class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // Every request is recorded with its query and body before it is answered. This
                // lets the tests wait on it and lets page() count the texts sent so far.
                calls += "$call${exchange.requestURI.query?.let { "?$it" }.orEmpty()} ${exchange.requestBody.readBytes().decodeToString()}"
                // Only the message list is built per request, from the calls so far. A call that
                // is neither it nor in the answers gets no body and a 404.
                val body = (if (call == "GET /user/mymessageswith/c") page(exchange.requestURI.query) else answers[call])?.toByteArray()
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

    private lateinit var main: MainActivity
    /**
     * Null until the activity has been built in openTheApp.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    /** As MainTabsStartTest: a user who logged in before opens the app, which talks to the local server. */
    @Before
    fun openTheAppLoggedIn() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        // The activity opens with the intent the app's start hands on and is brought up to
        // resumed.
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
    }

    @Test
    fun theConversationsMenuAddsHerToTheFavourites() {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_inbox).performClick()
        // The rows are searched merged, so a row's text and its tap share one node. The trailing
        // call taps Carla as soon as her row is shown.
        runClockUntil({ "the chats tab shows no Carla to tap: ${shownFragments()}" }) {
            composeRoots(main.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Carla" in it.text } && SemanticsActions.OnClick in node.config
            }?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }()
        val chat = runClockUntil({ "the tap opened no conversation: ${shownFragments()}" }) {
            shownFragments().filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
        // Unlike views() below, this walks into every view group.
        fun View.views(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()
        // The first toolbar whose menu holds the favourite entry; the entry is kept to read its
        // title later.
        val menu = chat.requireView().views().filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.favorite_menu_item) != null }.menu
        val entry = menu.findItem(R.id.favorite_menu_item)
        // Waits until the entry is visible and keeps its title, which the answer to the PUT is
        // expected to change.
        val add = runClockUntil({ "the menu offers no favourite" }) { entry.takeIf { it.isVisible }?.title?.toString() }
        menu.performIdentifierAction(R.id.favorite_menu_item, 0)

        runClockUntil({ "the server got no favourite: $calls" }) { calls.firstOrNull { it.startsWith("PUT /user/favorites/c") } }
        // The PUT's answer reports the status REMOVE_FAVORITE, so the entry's title must differ
        // from the one it offered before.
        runClockUntil({ "the entry still offers \"$add\"" }) { entry.title?.toString()?.takeIf { it != add } }
    }

    @Test
    fun theChatOpensWithTheServersMessagesAndSendsATypedText() {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_inbox).performClick()
        val tapCarla = runClockUntil({ "the chats tab shows no Carla to tap: ${shownFragments()}" }) {
            composeRoots(main.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Carla" in it.text } && SemanticsActions.OnClick in node.config
            }?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }
        // The tap action was only found above and is invoked here.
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
        // Exactly one node may accept text; a second field would fail here.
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
        // Succeeds only once the field's text is empty.
        runClockUntil({ "the field still holds ${field().config.getOrNull(SemanticsProperties.EditableText)}" }) {
            field().config.getOrNull(SemanticsProperties.EditableText)?.text?.isEmpty()?.takeIf { it }
        }
        // A few more ticks after the send, so both messages must still be shown after the list is
        // loaded again.
        runClock(5)
        assertEquals("the conversation after the send", true, shows("Hallo Maria") && shows("Wie geht's?"))
    }

    private fun shownFragments(): List<Fragment> {
        // Depth first, each fragment before its children, down all child fragment managers.
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    /**
     * The walk stops at a Compose root, so views inside it are never collected.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The shown texts of the message list (the text area is Compose, so its draft is left out). */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
