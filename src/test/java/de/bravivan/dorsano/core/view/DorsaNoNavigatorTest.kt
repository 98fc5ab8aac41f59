package de.bravivan.dorsano.core.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.injection.factories2.DialogBuilderFactory
import app.lifestyle.navigation.LifestyleNavigator
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.lifestyle.editstack.view.LifestylePickerFragment
import de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerFragment
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.settings.profilesettings.view.MyGalvoRaFragment
import editcontrols.ValvoNoNavigationEvent
import editcontrols.ValvoNoNavigator
import editprofile.navigation.DorsaNoNavigator
import editprofile.navigation.ProfileEditNavigation
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The own profile's navigator as the graph builds it, over the app's navigation graph: a logged-in
 * user opens the own profile tab, and its events show a snackbar above the bottom bar or open an editor
 * (the highlight editor, the my-gender settings, the lifestyle picker and its highlight picker).
 */
@RunWith(AppHostTestRunner::class)
class DorsaNoNavigatorTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // No server data: every call gets an empty 404.
            server = serve { exchange -> exchange.answer(404, null) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Test
    fun aSnackbarEventShowsTheSnackbarAboveTheBottomBar() {
        val (main, navigator) = openOwnProfile()
        // The snackbar is found by its text anywhere in the window's views.
        navigator.handleNavigationEvent(ProfileEditNavigation.ShowSnackBar("Song removed"))
        runClockUntil({ "no snackbar: ${texts(main.window.decorView)}" }) { texts(main.window.decorView).firstOrNull { it == "Song removed" } }
    }

    @Test
    fun addingAHighlightTextOpensTheHighlightEditor() {
        val (main, navigator) = openOwnProfile()
        navigator.handleNavigationEvent(ProfileEditNavigation.OpenValvoNoEditor(listOf(1L), emptyList(), 1L))
        val editor = runClockUntil({ "no highlight editor: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ValvoNoEditorFragment>().firstOrNull { it.isResumed }
        }
        // The editor has created its view, not just been added.
        assertTrue(editor.view != null)
    }

    @Test
    fun theGenderAttributeOpensTheMyGenderSettings() {
        val (main, navigator) = openOwnProfile()
        navigator.handleNavigationEvent(ProfileEditNavigation.OpenGalvoRa)
        runClockUntil({ "no my-gender settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MyGalvoRaFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun chosenLifestylesGoOnToTheHighlightPickerWhoseCloseReturnsToTheOwnProfile() {
        val (main, navigator) = openOwnProfile()
        // The profile's translator, handed to the highlight picker's navigator as the graph would
        // hand it.
        val translator = ownProfile(main)!!.translator
        navigator.handleNavigationEvent(ProfileEditNavigation.OpenLifeStyleEditStackFragment(3L, listOf(1L), emptyList()))
        runClockUntil({ "no lifestyle picker: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<LifestylePickerFragment>().firstOrNull { it.isResumed } }
        // The lifestyle picker's "next" and the highlight picker's close, through the navigators the graph gives them.
        LifestyleNavigator(navController(main)).openValvoNoPicker(listOf(1L))
        val picker = runClockUntil({ "no highlight picker: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<ValvoNoPickerFragment>().firstOrNull { it.isResumed } }
        ValvoNoNavigator(navController(main), picker.requireContext(), DialogBuilderFactory(), translator)
            .handleNavigationEvent(ValvoNoNavigationEvent.CloseEvent)
        // The close returns past the lifestyle picker, all the way to the own profile.
        runClockUntil({ "the close did not return to the own profile: ${shownFragments(main)}" }) { ownProfile(main)?.takeIf { it.isResumed } }
    }

    /** A logged-in user taps the own profile tab; returns the main screen and the profile's navigator. */
    private fun openOwnProfile(): Pair<MainActivity, DorsaNoNavigator> {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // Selects the tab as a user tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_compass
        val profile = runClockUntil({ "the own profile tab shows no own profile: ${shownFragments(main)}" }) {
            ownProfile(main)?.takeIf { it.isResumed }
        }
        // The navigator is made by the profile's own factory over the main screen's nav
        // controller, as the graph makes it.
        return main to profile.dorsaNoNavigatorFactory.create(profile, navController(main))
    }

    private fun navController(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun ownProfile(main: MainActivity) = shownFragments(main).filterIsInstance<DorsaNoFragment>().firstOrNull()

    /**
     * Walks the views depth-first; only TextViews give text, and every other view that is not a
     * group gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
