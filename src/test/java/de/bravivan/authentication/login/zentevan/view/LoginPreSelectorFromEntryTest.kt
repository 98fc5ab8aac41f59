package de.bravivan.authentication.login.zentevan.view

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import app.selrilix.SelriLixEvent
import app.selrilix.SelriLixNavigator
import app.selrilix.SelriLixSignInResult
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import de.bravivan.app.R
import de.bravivan.authentication.dialog.remember.view.LoginCredentialsInfoDialogFragment
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.googleauth.domain.model.IdToken
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.tap
import de.bravivan.messenger.splash.texts
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/**
 * Logging in through the login pre-selector, with social login available (the server's configuration turns Google login
 * on): on the entry screen "Entry log in" opens the pre-selector, whose choices each work. No Google account service runs
 * here, so choosing Google ends as a failed sign-in does; where a test hands the sign-in a Google account's token, the app
 * logs in with it at the server.
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone on which the entry screen's login button shows without scrolling
class LoginPreSelectorFromEntryTest : RunningApp() {

    /**
     * One server serves every test in the class. It starts before the first test and stops after
     * the last.
     */
    companion object {
        private lateinit var server: HttpServer
        /**
         * The server's handler thread appends to this list while the test thread reads it, so it
         * needs a list that is safe to use from both threads.
         */
        private val tokenCalls = CopyOnWriteArrayList<String>()
        /**
         * The app's settings are read before any test changes them, so stopServer can put them
         * back.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Google login is on; the token endpoint answers with a session; anything else gets an empty 404.
            server = serve { exchange ->
                val path = exchange.requestURI.path
                val body = when {
                    path == "/configuration/isGoogleLoginEnabled_20231020" ->
                        """{"key":"isGoogleLoginEnabled_20231020","value":"true"}""".toByteArray()
                    exchange.requestMethod == "POST" && path == "/oauth/token" -> {
                        // The form body is URL-decoded so the assertions can match plain pairs
                        // such as "token=google-id-token".
                        tokenCalls += URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
                        """{"access_token":"access","expires_in":3600,"token_type":"bearer","refresh_token":"refresh",
                            "chiffre":"me","premium":false,"questionnaireFinished":true,"featuredProfileSeen":true}""".toByteArray()
                    }
                    else -> null
                }
                // Unknown paths get a 404 with no body.
                exchange.answer(if (body == null) 404 else 200, body)
            }
            ServerSettings.signingKey = "deployment-signing-key"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
            ServerSettings.signingKey = appsSigningKey
        }
    }

    private var shown: Activity? = null
    override val laidOut get() = shown
    private lateinit var navController: NavController
    private lateinit var navHost: NavHostFragment

    /**
     * tokenCalls is shared by the whole class, so it is emptied before each test to hold only that
     * test's calls.
     */
    @Before
    fun clearCalls() = tokenCalls.clear()

    @Test
    fun entryLoginOpensThePreSelectorWhereGoogleWithoutAccountFailsAndEmailOpensTheLogin() {
        openThePreSelector()

        tap(button(R.string.adb_authentication_button_google)!!)
        runClockUntil({ "no message after choosing Google, toasts: ${ShadowToast.shownToastCount()}" }) { ShadowToast.getTextOfLatestToast() }
        assertEquals(shown!!.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.selriLixFragment, navController.currentDestination?.id)
        // The failed Google sign-in must never reach the server's token endpoint or leave a
        // session behind.
        assertTrue("a token call: $tokenCalls", tokenCalls.isEmpty())
        assertNull(sessionStore(shown!!).getOAuthResponse())

        // The screen settles after the failed sign-in before the next tap.
        runClock(5)
        tap(button(R.string.adb_authentication_button_email)!!)
        runClockUntil({ "still at ${navController.currentDestination} after choosing e-mail" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginDestination }
        }
    }

    @Test
    fun aGoogleSignInOfAUserWithoutConsentsLogsInAndOpensTheConsents() {
        val application = RuntimeEnvironment.getApplication()
        openThePreSelector()
        // This device has no consent decisions yet, as for a user new to it.
        application.getSharedPreferences("usercentrics_" + Usercentrics.instance.options.settingsId, Context.MODE_PRIVATE).edit().clear().commit()
        // The test's own call hands the sign-in a Google account's token; the rest is the screen's navigator.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SelriLixFragment
        val navigator = fragment.navigator
        // Only signInWithGoogle is replaced. Every other member delegates to the screen's own
        // navigator captured above.
        fragment.navigator = object : SelriLixNavigator by navigator {
            override suspend fun signInWithGoogle(event: SelriLixEvent.SelriLixSignInEvent) =
                SelriLixSignInResult.Success(AuthResult.Success(IdToken("google-id-token")))
        }

        tap(button(R.string.adb_authentication_button_google)!!)
        // This waits until the app starts another activity. The start is taken from the shadow as
        // it is read.
        val next = runClockUntil({ "no screen after the Google sign-in, token calls: $tokenCalls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(ConsentsActivity::class.java.name, next.component?.className)
        // single() fails on zero or several calls: the Google token must reach the server exactly
        // once.
        val call = tokenCalls.single()
        assertTrue(call, "token=google-id-token" in call && "grant_type=google" in call)
        assertEquals("access", sessionStore(application).getOAuthResponse()?.accessToken)
        // The clock runs on so the login screen can finish after it starts the consents.
        runClock(10)
        assertTrue("the login screen did not close", shown!!.isFinishing)
    }

    @Test
    fun theInfoButtonOpensTheRememberMeHint() {
        openThePreSelector()
        val info = runClockUntil({ "no info button" }) { node(shown!!.getString(R.string.info_icon_content_description)) }
        tap(info)
        runClockUntil({ "still at ${navController.currentDestination} after the info button" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginCredentialsInfoDialogFragment }
        }
        runClock(5)
        // single() also fails if the hint dialog was added more than once.
        val hint = navHost.childFragmentManager.fragments.filterIsInstance<LoginCredentialsInfoDialogFragment>().single()
        assertTrue(hint.dialog?.isShowing == true)
    }

    /** The app opens logged out on the entry screen; the user taps "Entry log in". */
    private fun openThePreSelector() {
        catchAppCrashes()
        // No Google account service runs here: the device has no credential manager service (Robolectric's would never
        // answer), so a sign-in finds no credential provider, as on a device without Google's services.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val next = openTheApp()
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().also { screens += it }.get()
        shown = login
        navHost = login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        navController = navHost.navController
        runClockUntil({ "no \"Entry log in\" button on the entry screen" }) { button(R.string.entry_login) }
        runClock(20) // the entry screen's animations settle
        tap(button(R.string.entry_login)!!)
        runClockUntil({ "still at ${navController.currentDestination} after tapping \"Entry log in\"" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.selriLixFragment }
        }
        runClockUntil({ "no Google button on the pre-selector" }) { button(R.string.adb_authentication_button_google) }
        runClock(20) // the pre-selector's animations settle
    }

    /**
     * With merging on, a button's label is merged into its clickable node. Nodes with empty bounds
     * are not on screen and are skipped.
     */
    private fun nodes(): List<SemanticsNode> = composeRoots(shown!!.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /**
     * Only clickable nodes match, so a plain text with the same words is never taken for the
     * button.
     */
    private fun node(text: String): SemanticsNode? = nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }

    /** A button found by its label. */
    private fun button(label: Int): SemanticsNode? = node(shown!!.getString(label))
}
