package de.bravivan.authentication.verification.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.FragmentNavigator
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
 * The device verification at login: the server answers the email login with PENDING (a code was sent to the user), the
 * login screen opens the verification screen, the code typed there goes to the server's token endpoint with the email
 * and password, and the login continues to the main screen.
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone on which the entry screen's login button shows without scrolling
class DeviceVerificationAtLoginTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server's handler thread writes this list and the test thread reads it.
         */
        private val tokenCalls = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                // The token endpoint asks for the device verification until the call carries the code sent by email.
                var status = 404
                val body = if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/oauth/token") {
                    val call = URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
                    tokenCalls += call
                    // Only a call carrying the code 123456 gets a session. Every other token call,
                    // including the first password login, gets 403 PENDING with a six-digit code
                    // length.
                    if ("verification_code=123456" in call) {
                        status = 200
                        """{"access_token":"access","expires_in":3600,"token_type":"bearer","refresh_token":"refresh",
                            "chiffre":"me","premium":false,"questionnaireFinished":true,"featuredProfileSeen":true}""".toByteArray()
                    } else {
                        status = 403
                        """{"notifications":{"errorCode":"PENDING","verificationCodeLength":6}}""".toByteArray()
                    }
                } else null
                exchange.answer(status, body)
            }
            ServerSettings.signingKey = "deployment-signing-key"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            // This restores the settings read when the class loaded.
            ServerSettings.baseUrl = appsBaseUrl
            ServerSettings.signingKey = appsSigningKey
        }
    }

    private var shown: Activity? = null
    override val laidOut get() = shown

    @Test
    fun theCodeSentByEmailLogsInAfterTheServerAskedForIt() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // A user who accepted the consents on this device before, now logged out.
        val next = openTheApp()
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().also { screens += it }.get()
        shown = login
        val navController = (login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController

        runClockUntil({ "no \"Entry log in\" button on the entry screen: ${nodes().map(::texts)}" }) { button(R.string.entry_login) }
        runClock(20) // the entry screen's animations settle
        tap(button(R.string.entry_login)!!)
        runClockUntil({ "still at ${navController.currentDestination} after tapping \"Entry log in\"" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginDestination }
        }
        runClockUntil({ "no email field on the login screen" }) { field(R.string.email_label) }.setText("maria@example.org")
        field(R.string.password_label)!!.setText("Secret123")
        runClock(20) // the login screen's animations settle
        tap(button(R.string.login_button)!!)

        // The verification screen is recognised by its fragment class, not by a destination id.
        runClockUntil({ "no verification screen after the server asked for it, at ${navController.currentDestination}" }) {
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?.takeIf { it == DeviceVerificationFragment::class.java.name }
        }
        // At this point exactly one call has been made, and it must be the password grant.
        // single() fails if the code was already sent.
        assertTrue(tokenCalls.single(), "grant_type=password" in tokenCalls.single())
        // The code input is the only node on the verification screen that takes SetText.
        val codeField = runClockUntil({ "no code field on the verification screen: ${nodes().map(::texts)}" }) {
            nodes().firstOrNull { SemanticsActions.SetText in it.config }
        }
        // SetText enters the code as typing would, and that triggers the second token call.
        codeField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))

        val main = runClockUntil({ "no screen after the code, token calls: $tokenCalls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The second and last call is the verification one. It must repeat the email and password
        // together with the code.
        val call = tokenCalls.last()
        assertEquals(2, tokenCalls.size)
        assertTrue(call, "username=maria@example.org" in call && "password=Secret123" in call &&
            "verification_code=123456" in call && "grant_type=verification_code" in call)
        assertEquals("access", sessionStore(application).getOAuthResponse()?.accessToken)
    }

    private fun nodes(): List<SemanticsNode> = composeRoots(shown!!.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /**
     * A node's content description and its text both count as its labels.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A button found by its label. */
    private fun button(label: Int): SemanticsNode? =
        nodes().firstOrNull { shown!!.getString(label) in texts(it) && SemanticsActions.OnClick in it.config }

    /** A text field found by its label: the login screen's fields are classic text inputs inside the Compose screen. */
    private fun field(label: Int): EditText? = views(shown!!.window.decorView).filterIsInstance<EditText>().firstOrNull { field ->
        val text = shown!!.getString(label)
        // A field matches by its own content description or by the hint of a TextInputLayout at
        // any level above it. isShown leaves out hidden fields.
        field.isShown && (field.contentDescription?.toString() == text ||
            generateSequence(field.parent) { it.parent }.any { (it as? TextInputLayout)?.hint?.toString() == text })
    }

    /**
     * This lists every view depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
