package de.bravivan.messenger.splash

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.downtime.view.DowntimeAlertActivity
import de.bravivan.verification.impl.activity.view.VerificationActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What stands between the start and the main screen of a logged-in user, with a local server: the server asks for a
 * one-time code (the verification blocker opens its screen, a wrong code is refused, the right one closes it); the server
 * is down (the downtime alert shows until its retry finds the server back, answering the bootstrap's calls); the user has
 * not decided on the consents (the consents screen asks first).
 */
@RunWith(AppHostTestRunner::class)
class StartGatesTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val calls = CopyOnWriteArrayList<String>()
        /**
         * Read when the class loads, before serve() changes it.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        /**
         * Volatile: set on the test thread and read on the server's thread.
         */
        @Volatile private var blockOnce = false
        @Volatile private var down = false

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The body is read in full and recorded, so tests can see which code was sent.
                val body = exchange.requestBody.readBytes().decodeToString()
                // trim drops the trailing space of calls without a body, e.g. "GET /translations".
                calls += "$call $body".trim()
                when {
                    // Checked first, so while down every call gets 503, even a verification call.
                    down -> exchange.answer(503, """{"downtimeReason":"planned"}""".toByteArray())
                    call == "GET /translations" -> exchange.answer(200, """{"localizables":[]}""".toByteArray())
                    call == "GET /elementvalues" -> exchange.answer(200, """{"elementValues":[]}""".toByteArray())
                    call.startsWith("GET /configuration/") ->
                        exchange.answer(200, """{"key":"${call.substringAfterLast('/')}","value":"false"}""".toByteArray())
                    call == "GET /user/verification/oneTimePassword" -> exchange.answer(200, """{"codeLength":4,"code":null}""".toByteArray())
                    // Must stay before the next branch, which refuses every other code.
                    call == "POST /user/verification/oneTimePassword" && "1234" in body -> exchange.answer(200, "{}".toByteArray())
                    call == "POST /user/verification/oneTimePassword" ->
                        exchange.answer(400, """{"notifications":{"errorCode":"CODE_INVALID"}}""".toByteArray())
                    // Only the first GET under /user/ after blockOnce is set gets the 403. The
                    // verification GET matches an earlier branch, so it is never blocked.
                    call.startsWith("GET /user/") && blockOnce -> {
                        blockOnce = false
                        exchange.answer(403, """{"notifications":{"errorCode":"ONE_TIME_PASSWORD_VERIFICATION"}}""".toByteArray())
                    }
                    else -> exchange.answer(404, null)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private var shown: Activity? = null
    /**
     * Each step of the clock lays out whichever screen the test has shown last.
     */
    override val laidOut get() = shown

    @Before
    fun forgetTheCalls() {
        calls.clear()
        // Cleared, so each failure message lists only this test's calls.
        down = false
    }

    @Test
    fun theServersOneTimeCodeRequestOpensTheVerification() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // Logged in before the start, so the splash aims at the main screen.
        logIn(application)
        blockOnce = true
        val next = openTheApp()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Added to screens, so it is closed after the test.
        shown = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val verification = runClockUntil({ "no verification after the server asked for it: $calls" }) {
            shadowOf(application).nextStartedActivity?.takeIf { it.component?.className == VerificationActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, verification).setup().also { screens += it }.get()
        shown = screen
        runClockUntil({ "no code was sent: $calls" }) { calls.firstOrNull { it.startsWith("GET /user/verification/oneTimePassword") } }
        fun codeField() = nodes(screen.window.decorView, merged = true).firstOrNull { it.has(SemanticsActions.SetText) }
        // Typed as the keyboard would set it; the server refuses "0000".
        runClockUntil({ "no code field" }) { codeField() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0000"))
        // Waits for both: the server received "0000", and the field no longer shows it.
        runClockUntil({ "the wrong code stayed: $calls" }) { codeField()?.takeIf { "0000" !in it.texts() && calls.any { "0000" in it } } }
        assertTrue("the screen closed on a wrong code", !screen.isFinishing)
        // The only code the server accepts.
        codeField()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        runClockUntil({ "the verification did not close after the right code: $calls" }) { screen.takeIf { it.isFinishing } }
    }

    @Test
    fun aServerDowntimeShowsTheAlertUntilARetryFindsItBack() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        down = true
        val alert = openTheApp()
        assertEquals(DowntimeAlertActivity::class.java.name, alert.component?.className)
        // As Android leaves it: the splash stopped under the alert (it navigates no more), so only the retry goes on.
        screens.first().pause().stop()
        // Intents recorded so far are dropped, so the next one found comes from the retry.
        shadowOf(application).clearNextStartedActivities()
        val screen = Robolectric.buildActivity(DowntimeAlertActivity::class.java, alert).setup().also { screens += it }.get()
        shown = screen
        val retry = runClockUntil({ "no retry on the alert" }) {
            // The retry is told apart as the only clickable node with no text or description.
            nodes(screen.window.decorView, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().isEmpty() }
        }
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The device reports internet access before the retry.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The server is back before the click, so the retry's calls succeed.
        down = false
        click(retry)
        val main = runClockUntil({ "no screen after the retry: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }

    @Test
    fun aUserWhoHasNotDecidedOnTheConsentsIsAskedAtTheStart() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        // Consents are set up on this device, but the user has not decided on them yet.
        val next = openTheApp(acceptConsents = false)
        assertEquals(ConsentsActivity::class.java.name, next.component?.className)
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, next).setup().also { screens += it }.get()
        shown = consents
        // The most recent dialog still showing; null until it appears.
        val banner = runClockUntil({ "no consent banner" }) { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as? android.app.AlertDialog }
        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = runClockUntil({ "no screen after the consents" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }
}
