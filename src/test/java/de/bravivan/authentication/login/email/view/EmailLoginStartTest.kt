package de.bravivan.authentication.login.email.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.tap
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Logging in with email and password, as a user does it: the app opens logged out on the entry screen, the user taps
 * "Entry log in", types email and password on the login screen and taps "Log in"; the app asks the server's OAuth token
 * endpoint, keeps the session and opens the main screen.
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone on which the entry screen's login button shows without scrolling
class EmailLoginStartTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val tokenCalls = CopyOnWriteArrayList<String>()
        /**
         * Kept from before the class runs, so `stopServer` can restore the app's settings for
         * later test classes.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The token endpoint answers with a session; anything else gets an empty 404.
            server = serve { exchange ->
                val body = if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/oauth/token") {
                    // The body is form-encoded; decoding it turns %40 back into @, so the
                    // assertions can look for the plain email.
                    tokenCalls += URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
                    """{"access_token":"access","expires_in":3600,"token_type":"bearer","refresh_token":"refresh",
                        "chiffre":"me","premium":false,"questionnaireFinished":true,"featuredProfileSeen":true}""".toByteArray()
                } else null
                exchange.answer(if (body == null) 404 else 200, body)
            }
            // Replaced for the whole class and put back in `stopServer`.
            ServerSettings.signingKey = "deployment-signing-key"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stops at once, without waiting for open exchanges.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
            ServerSettings.signingKey = appsSigningKey
        }
    }

    private var shown: Activity? = null
    /**
     * Follows the current screen: first the login screen, then the main screen.
     */
    override val laidOut get() = shown

    @Test
    fun loggingInWithEmailAndPasswordOpensTheMainScreen() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // A user who accepted the consents on this device before, now logged out.
        val next = openTheApp()
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().also { screens += it }.get()
        shown = login
        val navController = (login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController

        // On failure, the message lists every node's texts, showing what the screen offered
        // instead.
        runClockUntil({ "no \"Entry log in\" button on the entry screen: ${nodes().map(::texts)}" }) { button(R.string.entry_login) }
        runClock(20) // the entry screen's animations settle
        // Looked up again after the settle, because the node found before may have moved.
        tap(button(R.string.entry_login)!!)
        runClockUntil({ "still at ${navController.currentDestination} after tapping \"Entry log in\"" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginDestination }
        }
        runClockUntil({ "no email field on the login screen" }) { field(R.string.email_label) }.setText("maria@example.org")
        field(R.string.password_label)!!.setText("Secret123")
        runClock(20) // the login screen's animations settle
        tap(button(R.string.login_button)!!)

        // Taking the started intent removes it from the queue; the wait ends at the first activity
        // that the login starts.
        val main = runClockUntil({ "no screen after the login, token calls: $tokenCalls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // `single()` fails if the login sent the token request more than once.
        val call = tokenCalls.single()
        // Each form field is checked on its own, so their order in the body does not matter.
        assertTrue(call, "username=maria@example.org" in call && "password=Secret123" in call && "grant_type=password" in call)
        assertEquals("access", sessionStore(application).getOAuthResponse()?.accessToken)
        shown = Robolectric.buildActivity(MainActivity::class.java, main).setup().also { screens += it }.get()
        runClock(10) // the main screen opens, and does not crash
        // The login screen must finish once the main screen has been started.
        assertTrue("the login screen did not close", login.isFinishing)
    }

    /**
     * Nodes with empty bounds are not laid out on screen; dropping them keeps hidden copies from
     * matching.
     */
    private fun nodes(): List<SemanticsNode> = composeRoots(shown!!.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /**
     * Content descriptions and texts are joined, so buttons labelled only by a description match
     * too.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A button found by its label. */
    private fun button(label: Int): SemanticsNode? =
        nodes().firstOrNull { shown!!.getString(label) in texts(it) && SemanticsActions.OnClick in it.config }

    /** A text field found by its label: the login screen's fields are classic text inputs inside the Compose screen. */
    private fun field(label: Int): EditText? = views(shown!!.window.decorView).filterIsInstance<EditText>().firstOrNull { field ->
        val text = shown!!.getString(label)
        // Matches a visible field by its content description or by the hint of any enclosing
        // TextInputLayout.
        field.isShown && (field.contentDescription?.toString() == text ||
            generateSequence(field.parent) { it.parent }.any { (it as? TextInputLayout)?.hint?.toString() == text })
    }

    /**
     * Every view below `view`, parents before their children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
