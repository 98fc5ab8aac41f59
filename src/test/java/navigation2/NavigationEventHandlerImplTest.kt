package navigation2

import android.app.Application
import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.resources12.ViewIds
import app.ui.callbacks.ContextStringCallback
import de.bravivan.app.R
import de.bravivan.contract.logout.domain.LogoutService
import feature.legaldocument.LegalDocumentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings overview's navigation: reached from the app's settings route, each of its events opens its screen in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationEventHandlerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<String>()
    private var loggedOut = 0

    // Screens are only recorded: the graph's destinations, not their fragments, are under test.
    @Navigator.Name("fragment")
    private open class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Every destination of the graph inflates as a plain NavDestination, so navigating creates
         * no fragment or view.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The graph's dialog destinations look up a navigator named "dialog"; this one records them
     * like the others.
     */
    @Navigator.Name("dialog")
    private class RecordingDialogNavigator : RecordingNavigator()

    // The app's navigation graph, as MainActivity inflates it, standing on the settings overview.
    private val navController = NavHostController(context).apply {
        /**
         * Both navigators must be added before setGraph, which looks up each destination's
         * navigator by name while inflating.
         */
        navigatorProvider.addNavigator(RecordingNavigator())
        navigatorProvider.addNavigator(RecordingDialogNavigator())
        setGraph(R.navigation.navigation_graph)
        navigate(R.id.start_action_id)
    }

    // Built as the graph's SettingsInjectorImpl builds it; the browser, the legal documents and the logout are the outside.
    private val handler = NavigationEventHandlerImpl(
        context,
        DefaultDirectionsFactory(),
        object : LegalDocumentNavigator {
            override fun openLegalDocument(type: de.bravivan.contract.legaldocument.domain.model.LegalDocumentType, context: Context) = Unit
            override fun openUrl(url: String, context: Context) = Unit
        },
        object : LogoutService { override fun logoutAndShowLogin(context: Context) { loggedOut++ } },
        navController,
        object : ContextStringCallback { override fun invoke(string: String, context: Context) { opened += string } },
    )

    @Test
    fun eachSettingsEntryOpensItsScreen() {
        // Every pass below starts and ends on the overview, so each event is checked from the same
        // place.
        assertEquals(R.id.settings_fragment, navController.currentDestination?.id)
        val expected = listOf(
            UiEvent.NavigationEvent2.OpenMembership to ViewIds.membershipFragment,
            UiEvent.NavigationEvent2.OpenNotificationSettings to ViewIds.notificationSettingsFragment,
            UiEvent.NavigationEvent2.OpenMore to ViewIds.settingsMoreFragment,
            UiEvent.NavigationEvent2.OpenProfileSettings to R.id.profileSettingsFragment,
        )
        for ((event, destination) in expected) {
            handler.handle(event)
            // The event's text names the failing entry in the assertion message.
            assertEquals(event.toString(), destination, navController.currentDestination?.id)
            // Going back lands on the overview again only if the event pushed a single entry.
            navController.popBackStack()
            assertEquals(R.id.settings_fragment, navController.currentDestination?.id)
        }
    }

    @Test
    fun helpOpensItsPageInTheBrowserAndLogoutLogsOut() {
        // Help is handed to the string callback, not the graph; logout goes to the service once,
        // and neither event moves off the overview.
        handler.handle(UiEvent.NavigationEvent2.OpenHelp("https://help.example/faq"))
        handler.handle(UiEvent.NavigationEvent2.DoLogout)
        assertEquals(listOf("https://help.example/faq"), opened)
        assertEquals(1, loggedOut)
        assertEquals(R.id.settings_fragment, navController.currentDestination?.id)
    }
}
