package de.bravivan.messenger.splash

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import app.registration.RegistrationEmailViewModelImpl
import app.registration.gender.RegistrationSelectMyGenderViewModelImpl
import app.registration2.RegistrationZentevanViewModelImpl
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import consents.inject.ConsentsViewModel
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.authentication.registration.email.view.model.RegistrationUiEvent
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiEvent
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUi
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import java.net.InetSocketAddress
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
import org.robolectric.shadows.ShadowChoreographer
import registration.country.view.RegistrationCountryViewModelImpl
import registration.searchgender.navigation.RegistrationSelectSearchGenderViewModelImpl
import userintent.RegistrationUserIntentViewModelImpl

/**
 * Registration after its first step, as the app joins the steps: country, my gender, search gender, user intent,
 * consents, the sign-up choice (e-mail), e-mail and password; the account is created on the (local) server, the app
 * logs in with it and opens its main screen.
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "en-rUS")
class RegistrationFlowTest : RunningApp(closesApp = false) {

    companion object {
        // The calls of registration and the login after it, answered as the server does; the toggles of the user
        // intent step and of Google sign-up are on. Anything else gets an empty 404.
        private val answers = mapOf<String, String?>(
            "GET /configuration/enableUserIntent" to """{"key":"enableUserIntent","value":"true"}""",
            "GET /configuration/isGoogleRegistrationEnabled_20231020" to """{"key":"isGoogleRegistrationEnabled_20231020","value":"true"}""",
            "POST /signup/email" to null, // 204: the account is created
            "POST /oauth/token" to """{"access_token":"access","expires_in":3600,"token_type":"bearer","refresh_token":"refresh",
                "chiffre":"new","premium":false,"questionnaireFinished":true,"featuredProfileSeen":true}""",
        )
        private val calls = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the system pick a free port; the base URL below is built from it.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The body is kept in the call so the sign-up fields and the login form can be
                // checked.
                calls += "$call ${exchange.requestBody.readBytes().decodeToString()}"
                val body = answers[call]?.toByteArray()
                val status = if (call !in answers) 404 else if (body == null) 204 else 200
                exchange.responseHeaders.add("Content-Type", "application/json")
                // HttpServer reads -1 as "no body" and 0 as a chunked body, so an empty answer
                // must pass -1.
                exchange.sendResponseHeaders(status, if (body == null || body.isEmpty()) -1 else body.size.toLong())
                if (body != null && body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
                exchange.close()
            }
            server.start()
            // Points the app at this server, with the trailing slash the base URL carries.
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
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

    @Test
    fun theStepsHandOnToTheSignUpAndTheNewAccountOpensTheMainScreen() {
        val application = RuntimeEnvironment.getApplication()
        // Only crashes on the main thread are caught in this test.
        catchAppCrashes { it == Looper.getMainLooper().thread }
        // A new user: the consent service is ready and holds no decision yet.
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // The splash screen starts the next screen; its intent is taken from the shadow
        // application.
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().get()
        val navHost = login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        val navController = navHost.navController
        runClockUntil({ "the entry screen did not open" }) { navController.currentDestination?.takeIf { it.id == R.id.startDestination } }
        runClockUntil({ "the app did not load the toggles: $calls" }) {
            // The Google key is matched by prefix because its name carries a suffix; both toggles
            // must be loaded before the steps begin.
            calls.takeIf { c -> listOf("enableUserIntent", "isGoogleRegistrationEnabled").all { t -> c.any { it.startsWith("GET /configuration/$t") } } }
        }
        // Where "Entry registration" leads (RegistrationStartTest taps it).
        navController.navigate(R.id.default_destination_action)

        // Each step as its screen drives its view model; the screen's own animation ends the step.
        step<RegistrationCountryViewModelImpl>(navHost, R.id.registrationCountryFragment) {
            handleUiEvent(RegistrationCountryUiEvent.OnNextButtonClicked)
        }
        step<RegistrationSelectMyGenderViewModelImpl>(navHost, R.id.registrationSelectMyGenderFragment) {
            onUiEvent(RegistrationSelectMyGenderUiEvent.OnGenderSelected(Gender.FEMALE))
            onUiEvent(RegistrationSelectMyGenderUiEvent.OnNextButtonClicked)
        }
        step<RegistrationSelectSearchGenderViewModelImpl>(navHost, R.id.registrationSelectSearchGenderFragment) {
            onUiEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(Gender.MALE))
            onUiEvent(RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked)
        }
        step<RegistrationUserIntentViewModelImpl>(navHost, R.id.registrationUserIntentFragment) {
            handleUiEvent(RegistrationUserIntentUiEvent.OnUserIntentSelected(UserIntentUi.SERIOUS))
            handleUiEvent(RegistrationUserIntentUiEvent.OnNextButtonClicked)
        }
        // No consent was given yet: the consents come first; the user accepts them in the banner.
        step<ConsentsViewModel>(navHost, R.id.consentsFragment) {
            // The accept is sent only once the banner's first-time state is shown.
            runClockUntil({ "the consents show no banner: ${uiState.value}" }) { uiState.value as? ConsentUiState.FirstTimeConsent }
            onUiEvent(ConsentUiEvent.AcceptAllConsents(emptyList()))
        }
        step<RegistrationZentevanViewModelImpl>(navHost, R.id.registrationZentevanFragment) {
            onUiEvent(RegistrationZentevanUiEvent.OnEmailButtonClicked)
        }
        // The e-mail step ends by starting the main screen, not by navigating, so step, which
        // waits for the destination to change, can't drive it.
        val email = awaitStep(navHost, R.id.registrationEmailFragment)
        viewModel<RegistrationEmailViewModelImpl>(email).run {
            handleUiEvent(RegistrationUiEvent.OnEmailChanged("maria@example.com"))
            handleUiEvent(RegistrationUiEvent.OnPasswordChanged("geheim123"))
            handleUiEvent(RegistrationUiEvent.OnRegistrationButtonClicked)
        }

        val main = runClockUntil({ "no main screen after the sign-up; calls: $calls, at ${navController.currentDestination}" }) {
            shadowOf(application).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val signUp = calls.single { it.startsWith("POST /signup/email ") }
        // "US" follows from the en-rUS qualifiers set on the class.
        for (field in listOf("\"country\":\"US\"", "\"mysex\":\"FEMALE\"", "\"searchGenders\":[\"MALE\"]", "\"email\":\"maria@example.com\"",
            "\"password\":\"geheim123\"", "\"userIntent\":\"SERIOUS\"")) {
            assertTrue("$field not in $signUp", field in signUp)
        }
        // The login must come after the sign-up; its body is form-encoded, so the "@" of the
        // e-mail appears as %40.
        assertTrue(calls.toString(), calls.indexOf(signUp) < calls.indexOfFirst { it.startsWith("POST /oauth/token ") && "maria%40example.com" in it })
    }

    /**
     * Built on the fragment as owner, so it returns the view model the shown screen uses and the
     * events reach that screen.
     */
    private inline fun <reified T : ViewModel> viewModel(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /** Waits for the step's screen, lets it settle, acts on its view model and waits until the step is left. */
    private inline fun <reified T : ViewModel> step(navHost: NavHostFragment, destination: Int, act: T.() -> Unit) {
        val fragment = awaitStep(navHost, destination)
        viewModel<T>(fragment).act()
        runClockUntil({ "still at ${navHost.navController.currentDestination} after acting on $fragment; calls: $calls" }) {
            navHost.navController.currentDestination?.takeIf { it.id != destination }
        }
    }

    private fun awaitStep(navHost: NavHostFragment, destination: Int): Fragment {
        val navController: NavController = navHost.navController
        val fragment = runClockUntil({ "not at ${navHost.resources.getResourceEntryName(destination)}: at ${navController.currentDestination}; calls: $calls" }) {
            // The destination changes before its fragment resumes, so both are required before
            // acting on it.
            navHost.childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.isResumed }
        }
        // Acting during the entering animation could leave the step before its screen is ready.
        runClock(20) // the screen's entering animation settles
        return fragment
    }
}
