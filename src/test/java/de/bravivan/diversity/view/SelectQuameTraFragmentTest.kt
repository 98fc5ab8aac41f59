package de.bravivan.diversity.view

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import app.quametra.SelectQuameTraViewModelImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.settings.profilesettings.view.MyGalvoRaFragment
import de.bravivan.settings.profilesettings.view.MyGalvoRaViewModelImpl
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import editprofile.navigation.ProfileEditNavigation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The my-gender settings' attribute selection, through the graph's navigator and the app's nav graph: the
 * settings open the selection screen with the user's gender, it loads that gender's attributes, and the
 * attribute chosen there comes back to the settings when the user leaves.
 */
@RunWith(AppHostTestRunner::class)
class SelectQuameTraFragmentTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        private val attributeQueries = mutableListOf<String?>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The user's gender comes from /settings/userGender as FEMALE with no attribute
            // chosen; that is what the selection's arguments must carry.
            server = serve { exchange ->
                val body = when (exchange.requestURI.path) {
                    "/settings/userGender" ->
                        """{"selectedGender":"FEMALE","genders":["MALE","FEMALE","DIVERSE"],"showGenderInProfile":false,"selectedQuameTra":null}"""
                    "/genderAttributes/" -> {
                        attributeQueries += exchange.requestURI.query
                        """{"quameTraOptions":[{"name":"cis","translation":"Cis"},{"name":"trans","translation":"Trans"}]}"""
                    }
                    else -> null
                }?.toByteArray()
                // Unknown paths get a 404 with no body.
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

    @Test
    fun theSettingsOpenTheAttributeSelectionForTheUsersGenderAndGetTheChosenAttributeBack() {
        val main = openOwnProfile()
        // The own profile's navigator, made by the profile's factory over the main screen's nav
        // controller, opens the my-gender settings.
        ownProfile(main)!!.dorsaNoNavigatorFactory.create(ownProfile(main)!!, navController(main))
            .handleNavigationEvent(ProfileEditNavigation.OpenGalvoRa)
        val settings = runClockUntil({ "no my-gender settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MyGalvoRaFragment>().firstOrNull { it.isResumed }
        }
        val settingsModel = ViewModelProvider(settings)[MyGalvoRaViewModelImpl::class.java]
        // Waits until the settings have loaded the user's gender before asking them to open the
        // selection.
        runClockUntil({ "the settings did not load: ${settingsModel.uiState.value}" }) { settingsModel.uiState.value as? MyGalvoRaUiState.Content }

        settingsModel.sendEvent(MyGalvoRaUiEvent.OnMoreAboutQuameTra)
        val selection = runClockUntil({ "no attribute selection: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<SelectQuameTraFragment>().firstOrNull { it.isResumed }
        }
        // No attribute chosen yet, and the settings screen as origin.
        assertEquals(SelectQuameTraNavArguments(Gender.FEMALE, null, Origin.SETTINGS_SCREEN), selection.requireArguments().getSerializable("data"))
        val selectionModel = ViewModelProvider(selection)[SelectQuameTraViewModelImpl::class.java]
        val attributes = runClockUntil({ "no attributes: ${selectionModel.uiState.value}" }) {
            (selectionModel.uiState.value as? SelectQuameTraUiState.Content)?.genderAttributes
        }
        // One attribute request, for the gender the settings loaded.
        assertEquals(listOf("userGender=FEMALE"), attributeQueries)

        // The second option, "trans", whose translation "Trans" the settings must show once the
        // user leaves.
        selectionModel.onEvent(SelectQuameTraScreenUiEvent.OnQuameTraClick(attributes[1]))
        runClockUntil({ "not selected: ${selectionModel.uiState.value}" }) {
            (selectionModel.uiState.value as? SelectQuameTraUiState.Content)?.selectedQuameTra?.takeIf { it == attributes[1] }
        }
        // Leaving the selection, which must hand the chosen attribute back to the settings.
        main.onBackPressedDispatcher.onBackPressed()
        runClockUntil({ "the settings did not get the attribute: ${shownFragments(main)} ${settingsModel.uiState.value}" }) {
            settings.takeIf { it.isResumed && (settingsModel.uiState.value as? MyGalvoRaUiState.Content)?.selectedQuameTraName == "Trans" }
        }
    }

    /** A logged-in user taps the own profile tab. */
    private fun openOwnProfile(): MainActivity {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        catchAppCrashes()
        val next = openTheApp()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // Selects the tab as a user tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_compass
        runClockUntil({ "the own profile tab shows no own profile: ${shownFragments(main)}" }) { ownProfile(main)?.takeIf { it.isResumed } }
        return main
    }

    private fun navController(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun ownProfile(main: MainActivity) = shownFragments(main).filterIsInstance<DorsaNoFragment>().firstOrNull()
}
