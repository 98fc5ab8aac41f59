package de.bravivan.authentication.login.email.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import com.google.android.material.textfield.TextInputLayout
import com.iovation.mobile.android.FraudForceManager
import com.sun.net.httpserver.HttpServer
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import de.bravivan.app.R
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.app.main.view.MainActivity
import de.bravivan.app.questionnaire.view.SurveyEntryActivity
import de.bravivan.appupdate.forceupdate.view.ForceUpdateActivity
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.tap
import de.bravivan.messenger.splash.texts
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/**
 * The login's other ways out, as a user takes them on the email login of a local server: the forgotten password opens the
 * help page; the server's answers that the account is on hold, that the sensitive data may not be used, that the device
 * must be verified (its help and resending the code) or that its verification is blocked open their screens and dialogs;
 * the login sends the fraud check that the app set up at its start; a version that the server no longer supports must be
 * updated from the store; a user who has not decided on the consents is asked after the login, one who has not answered
 * the questionnaire is sent to the survey (the server's questionnaire page, then a photo from the gallery uploaded);
 * signing up with Google on a device without a credential service ends as a failed sign-in.
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone on which the entry screen's login button shows without scrolling
class LoginAnswersTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val calls = CopyOnWriteArrayList<String>()
        private val tokenCalls = CopyOnWriteArrayList<String>()
        @Volatile private var uploaded = ByteArray(0)
        @Volatile private var versionsAnswer: String? = null
        private const val REFUSED = """{"notifications":{"errorCode":"UNKNOWN"}}"""
        @Volatile private var tokenAnswer = 401 to REFUSED
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                calls += "${exchange.requestMethod} ${exchange.requestURI.path}"
                if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/oauth/token") {
                    tokenCalls += URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
                    exchange.answer(tokenAnswer.first, tokenAnswer.second.toByteArray())
                } else if (exchange.requestURI.path == "/supportedappversions/android" && versionsAnswer != null) {
                    exchange.answer(200, versionsAnswer!!.toByteArray())
                } else if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/user/photos") {
                    uploaded = exchange.requestBody.readBytes()
                    exchange.answer(200, "{}".toByteArray())
                } else if (exchange.requestURI.path == "/configuration/isGoogleRegistrationEnabled_20231020") {
                    exchange.answer(200, """{"key":"isGoogleRegistrationEnabled_20231020","value":"true"}""".toByteArray())
                } else if (exchange.requestURI.path == "/userverification/resendCode") {
                    exchange.answer(200, "{}".toByteArray())
                } else exchange.answer(404, null)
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

    @Before
    fun forgetTheAnswers() {
        calls.clear()
        tokenCalls.clear()
        versionsAnswer = null
        tokenAnswer = 401 to REFUSED
    }
    override val laidOut get() = shown

    @Test
    fun forgottenPasswordOpensTheHelpPage() {
        openTheLoginScreen()
        tap(button(R.string.forgot_password_text)!!)
        val help = runClockUntil({ "no page opened for the forgotten password" }) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertTrue(help.dataString!!, help.dataString!!.startsWith("https://") && "pesource=app" in help.dataString!!)
    }

    @Test
    fun anAccountOnHoldShowsTheServersMessageAndOpensGooglePlay() {
        tokenAnswer = 403 to """{"notifications":{"errorCode":"BLOCKED_BY_GOOGLE","message":"Your account is on hold."}}"""
        logInAs("maria@example.org")
        val dialog = runClockUntil({ "no dialog for the account on hold" }) { dialogShown() }
        assertEquals("DalnoVelFragment", dialog.javaClass.simpleName)
        val window = dialog.dialog!!.window!!.decorView
        runClockUntil({ "the dialog shows no message: ${viewTexts(window)}" }) { viewTexts(window).firstOrNull { it == "Your account is on hold." } }
        click(nodes(window, merged = true).first { shown!!.getString(R.string.account_hold_open_google_play) in it.texts() })
        val store = runClockUntil({ "Google Play did not open" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
    }

    @Test
    fun deniedSensitiveDataShowsTheServersMessageAndOpensCustomerService() {
        tokenAnswer = 403 to """{"notifications":{"errorCode":"DENIED_SENSITIVE_DATA_USAGE","message":"You did not allow it."}}"""
        logInAs("maria@example.org")
        val dialog = runClockUntil({ "no dialog for the denied sensitive data" }) { dialogShown() }
        assertEquals("SensitiveDataUsageDeniedDialogFragment", dialog.javaClass.simpleName)
        val alert = dialog.dialog as androidx.appcompat.app.AlertDialog
        assertTrue(viewTexts(alert.window!!.decorView).toString(), "You did not allow it." in viewTexts(alert.window!!.decorView))
        alert.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        val service = runClockUntil({ "customer service did not open" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(service.toString(), service.action != null)
        runClockUntil({ "the dialog stayed" }) { dialogShown()?.let { null } ?: Unit }
    }

    @Test
    fun theVerificationsHelpResendsTheCodeAfterAWrongOne() {
        tokenAnswer = 403 to """{"notifications":{"errorCode":"PENDING","verificationCodeLength":6}}"""
        logInAs("maria@example.org")
        runClockUntil({ "no verification screen, at ${navController.currentDestination}" }) {
            (navController.currentDestination as? FragmentNavigator.Destination)?.className?.takeIf { it.endsWith(".DeviceVerificationFragment") }
        }
        // A wrong code: the server asks for the code again, and the field empties for the next try.
        val codeField = runClockUntil({ "no code field on the verification screen" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        codeField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("000000"))
        runClockUntil({ "the wrong code was not sent: $calls" }) { calls.count { it == "POST /oauth/token" }.takeIf { it == 2 } }
        runClockUntil({ "the wrong code stayed in the field" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config }?.takeIf { "000000" !in it.texts() } }

        tap(button(R.string.verification_help)!!)
        val help = runClockUntil({ "no help for the verification" }) { dialogShown() }
        assertEquals("DeviceVerificationHelpDialogFragment", help.javaClass.simpleName)
        val resend = runClockUntil({ "no enabled resend button: ${dialogTexts()}" }) {
            dialogNodes().firstOrNull { shown!!.getString(R.string.resend_code) in it.texts() && it.has(SemanticsActions.OnClick) }
        }
        click(resend)
        val confirmation = runClockUntil({ "no confirmation of the resend" }) { dialogShown()?.takeIf { it !== help } }
        assertEquals("DeviceVerificationResendCodeDialogFragment", confirmation.javaClass.simpleName)
        click(runClockUntil({ "no confirm button: ${dialogTexts()}" }) { dialogNodes().firstOrNull { shown!!.getString(R.string.confirm) in it.texts() } })
        runClockUntil({ "no answer to the resend: ${dialogTexts()}" }) {
            dialogTexts().firstOrNull { it == shown!!.getString(R.string.verification_otp_renew_code_successful_title) }
        }
        assertTrue(calls.toString(), "POST /userverification/resendCode" in calls)
    }

    @Test
    fun aBlockedDeviceVerificationShowsTheBlockedDialog() {
        tokenAnswer = 403 to """{"notifications":{"errorCode":"BLOCKED","blockedStartTimestamp":1000,"blockedEndTimestamp":601000}}"""
        logInAs("maria@example.org")
        val dialog = runClockUntil({ "no dialog for the blocked verification" }) { dialogShown() }
        assertEquals("DeviceVerificationBlockedDialogFragment", dialog.javaClass.simpleName)
        runClockUntil({ "the dialog shows no time left: ${dialogTexts()}" }) { dialogTexts().firstOrNull { it.startsWith("9 Minutes") } }
        click(dialogNodes().first { shown!!.getString(R.string.ok_button) in it.texts() })
        runClockUntil({ "the dialog stayed" }) { dialogShown()?.let { null } ?: Unit }
    }

    @Test
    fun theLoginCarriesTheFraudCheckStartedWithTheApp() {
        logInAs("maria@example.org") // the server refuses it
        runClockUntil({ "no login call" }) { tokenCalls.firstOrNull() }
        runClock(5)
        val fraudCheck = tokenCalls.single().split("&").single { it.startsWith("fd=") }.removePrefix("fd=")
        val device = JSONObject(String(Base64.getDecoder().decode(fraudCheck)))
        assertEquals("de.bravivan.app", device.getString("package"))
        assertEquals("1.0.0", device.getString("appVersion"))
        assertTrue(device.toString(), device.getLong("startedAt") > 0)
        assertNotNull("the fraud check was not set up at the start", FraudForceManager.configuration)
    }

    @Test
    fun anUnsupportedVersionMustBeUpdatedFromTheStore() {
        // This build is 1.0.0; the server supports 2.0 and later.
        versionsAnswer = """{"supportedAppVersions":["1.5.0","2.0"],"minimumSupportedOSVersion":"5.0"}"""
        catchAppCrashes()
        val next = openTheApp()
        screens += Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup()
        val application = RuntimeEnvironment.getApplication()
        val update = runClockUntil({ "no force update at the login: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(ForceUpdateActivity::class.java.name, update.component?.className)
        val forceUpdate = Robolectric.buildActivity(ForceUpdateActivity::class.java, update).setup().also { screens += it }.get()
        val dialog = runClockUntil({ "no update dialog" }) { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as? AlertDialog }
        val updateButton = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { dialog.getButton(it) }
            .single { it.text == application.getString(R.string.dialog_update_buttontext) }
        updateButton.performClick()
        val store = runClockUntil({ "the store did not open" }) { shadowOf(application).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!, store.dataString!!.endsWith("id=de.bravivan.app"))
        assertTrue("the outdated app stayed open", forceUpdate.isFinishing)
    }

    @Test
    fun aUserWithoutAnsweredQuestionnaireIsSentToTheSurvey() {
        tokenAnswer = 200 to session(questionnaireFinished = false)
        logInAs("maria@example.org")
        val application = RuntimeEnvironment.getApplication()
        val survey = runClockUntil({ "no survey after the login: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(SurveyEntryActivity::class.java.name, survey.component?.className)
        val entry = Robolectric.buildActivity(SurveyEntryActivity::class.java, survey).setup().also { screens += it }.get()
        shown = entry
        // The questionnaire is the server's web page, loaded with the session.
        val page = runClockUntil({ "no questionnaire page: ${shownFragments(entry)}" }) {
            views(entry.window.decorView).filterIsInstance<WebView>().firstOrNull()?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        val loaded = shadowOf(page).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(ServerSettings.baseUrl.trimEnd('/')) && loaded.endsWith("/registration/questionnaire/entry"))
        // Its last page links to the photo upload.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkTo("psep://photoupload"))
        fun surveyNode(label: Int) = (nodes(entry.window.decorView, merged = true) + dialogNodes())
            .firstOrNull { entry.getString(label) in it.texts() && it.has(SemanticsActions.OnClick) }
        click(runClockUntil({ "no photo upload after the questionnaire: ${shownFragments(entry)}" }) { surveyNode(R.string.select_photo_button_label) })
        click(runClockUntil({ "no gallery in the photo sources" }) { surveyNode(R.string.second_action_text) })
        val picker = runClockUntil({ "no photo picker started" }) { shadowOf(entry).nextStartedActivityForResult }.intent
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        val photo = photo()
        shadowOf(entry.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        shadowOf(entry).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        // The user goes on once the picked photo is shown: the card has laid it out at its starting zoom.
        runClockUntil({ "the picked photo is not shown" }) { nodes(entry.window.decorView).firstOrNull { entry.getString(R.string.photo_description) in it.texts() } }
        runClock(1)
        click(runClockUntil({ "nothing to go on with once the photo is shown" }) { surveyNode(R.string.next) })
        runClockUntil({ "no main screen after the upload: $calls ${dialogTexts()}" }) {
            shadowOf(application).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        assertTrue("the upload holds no JPEG", uploaded.indices.any { uploaded[it] == 0xFF.toByte() && uploaded.getOrNull(it + 1) == 0xD8.toByte() })
    }

    /** A 400x600 JPEG with noise, so that it passes the upload's 10 KB minimum. */
    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
        for (y in 0 until 600) for (x in 0 until 400) bitmap.setPixel(x, y, Color.rgb(Random.nextInt(256), 90, 160))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** A link that the user follows on a web page. */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun session(questionnaireFinished: Boolean) = """{"access_token":"access","expires_in":3600,"token_type":"bearer",
        "refresh_token":"refresh","chiffre":"me","premium":false,"questionnaireFinished":$questionnaireFinished,"featuredProfileSeen":true}"""

    @Test
    fun aUserWhoHasNotDecidedOnTheConsentsIsAskedAfterTheLogin() {
        tokenAnswer = 200 to session(questionnaireFinished = true)
        logInAs("maria@example.org", consentsDecided = false)
        val application = RuntimeEnvironment.getApplication()
        val next = runClockUntil({ "no screen after the login: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(ConsentsActivity::class.java.name, next.component?.className)
        shown = Robolectric.buildActivity(ConsentsActivity::class.java, next).setup().also { screens += it }.get()
        val banner = runClockUntil({ "no consent banner" }) { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as? android.app.AlertDialog }
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // deny all: a decision, too
        val main = runClockUntil({ "no screen after the consents" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }

    @Test
    fun signingUpWithGoogleWithoutGoogleAccountsEndsAsAFailedSignIn() {
        // A device without a credential service (and without Google Play services).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        openTheApp().let { screens += Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, it).setup() }
        catchAppCrashes()
        val login = screens.last().get() as LoginAndRegistrationActivity
        shown = login
        navController = (login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController
        runClockUntil({ "the entry screen did not open" }) { navController.currentDestination?.takeIf { it.id == R.id.startDestination } }
        runClockUntil({ "the app did not load the Google sign-up toggle: $calls" }) { calls.firstOrNull { "isGoogleRegistrationEnabled" in it } }
        // The sign-up choice, as the registration's steps hand it on.
        navController.navigate(R.id.action_to_registration_zentevan,
            bundleOf("signUpData" to SignUpData(country = "US", mysex = "FEMALE", searchGenders = listOf("MALE"))))
        tap(runClockUntil({ "no Google button on the sign-up choice" }) { button(R.string.google_button) })
        // No Google account service runs here: the sign-in fails, and the app says so.
        runClockUntil({ "no error after the failed Google sign-in" }) { ShadowToast.getTextOfLatestToast() }
        assertEquals(login.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.registrationZentevanFragment, navController.currentDestination?.id)
    }

    private lateinit var navController: NavController

    private fun openTheLoginScreen(consentsDecided: Boolean = true) {
        catchAppCrashes()
        // A user who accepted the consents on this device before (or who has not decided yet), now logged out.
        val next = openTheApp(acceptConsents = consentsDecided)
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().also { screens += it }.get()
        shown = login
        navController = (login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController
        runClockUntil({ "no \"Entry log in\" button on the entry screen" }) { button(R.string.entry_login) }
        runClock(20) // the entry screen's animations settle
        tap(button(R.string.entry_login)!!)
        runClockUntil({ "still at ${navController.currentDestination} after tapping \"Entry log in\"" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginDestination }
        }
        runClockUntil({ "no email field on the login screen" }) { field(R.string.email_label) }
        runClock(20) // the login screen's animations settle
    }

    private fun logInAs(email: String, consentsDecided: Boolean = true) {
        openTheLoginScreen(consentsDecided)
        field(R.string.email_label)!!.setText(email)
        field(R.string.password_label)!!.setText("Secret123")
        tap(button(R.string.login_button)!!)
    }

    private fun dialogShown(): DialogFragment? =
        shownFragments(shown as LoginAndRegistrationActivity).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    private fun nodes(): List<SemanticsNode> = composeRoots(shown!!.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /** A button found by its label. */
    private fun button(label: Int): SemanticsNode? =
        nodes().firstOrNull { shown!!.getString(label) in it.texts() && SemanticsActions.OnClick in it.config }

    /** A text field found by its label: the login screen's fields are classic text inputs inside the Compose screen. */
    private fun field(label: Int): EditText? = views(shown!!.window.decorView).filterIsInstance<EditText>().firstOrNull { field ->
        val text = shown!!.getString(label)
        field.isShown && (field.contentDescription?.toString() == text ||
            generateSequence(field.parent) { it.parent }.any { (it as? TextInputLayout)?.hint?.toString() == text })
    }

    /** The texts that a screen or dialog shows, in classic views and Compose. */
    private fun viewTexts(root: View): List<String> =
        views(root).mapNotNull { (it as? android.widget.TextView)?.text?.toString() } + nodes(root, merged = true).flatMap { it.texts() }

    /** The Compose semantics of the dialogs shown (a Compose dialog or sheet has a window of its own). */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView, merged = true) }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { viewTexts(it.window!!.decorView) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
