package de.bravivan.appupdate.dalrevex.view

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import app.navigation.factory.NavigationFactoryProvider
import app.providers2.SnackbarFactory
import app.update.dalrevex.DalreVexComponentProvider
import app.update.dalrevex.DalreVexDialogComponent
import app.update.dalrevex.DalreVexViewModelFactory
import app.updatesuggestion.navigation.UpdateSuggestionNavigator
import app.visitors2.VisitorListNavigationHandler.NavigationEvent
import app.visitors2.VisitorListNavigator
import bundle.BundleFactory
import de.bravivan.app.R
import de.bravivan.appupdate.dalrevex.domain.model.DalreVexDialogViewEvent
import de.bravivan.contract.appupdate.missingpermission.view.model.MISSING_PERMISSION_DISMISS_KEY
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The visitor list's "unknown mitigation": the app's graph opens the unknown-permission update dialog, whose "update" opens the Play Store and "not now" tells the screen below. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DalreVexDialogFragmentTest.App::class)
class DalreVexDialogFragmentTest {

    /** The app's component provider, as MessengerApp implements it; the component is built as the graph's DalreVexDialogComponentImpl builds it, tracking recorded. */
    class App : Application(), DalreVexComponentProvider {
        val tracked = mutableListOf<TrackingEvent>()
        /**
         * Every event the dialog tracks lands in `tracked`, so the test can count one view event
         * per opening.
         */
        private val track = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } }
        override fun dalreVexComponentFactory() = object : DalreVexDialogComponent.Factory {
            override fun create(context: Context) = object : DalreVexDialogComponent {
                override fun inject(fragment: DalreVexDialogFragment) {
                    // Each injection hands the view model the recording use case, so every dialog
                    // that is shown adds to `tracked`.
                    fragment.viewModelFactory = DalreVexViewModelFactory.create { track }
                    fragment.playStoreNavigator = UpdateSuggestionNavigator(context)
                }
            }
        }
    }

    // Screens are only recorded; dialogs are the real ones, shown by the activity.
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Navigation, dismissal and the started activity are posted to the main looper, so each step
     * is followed by `looper.idle()`.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The app's navigation graph, as MainActivity inflates it, standing on its start (the matches list).
    private val navController = NavHostController(activity).apply {
        // Added before `setGraph`, because inflating the graph needs a navigator for every
        // destination type that it holds.
        navigatorProvider.addNavigator(RecordingNavigator())
        navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        setGraph(R.navigation.navigation_graph)
    }
    /**
     * Read right after `setGraph`, so this is the graph's start; both buttons must return to it.
     */
    private val startDestination = navController.currentDestination?.id

    // Built as the graph's visitor list injector builds it.
    private val navigator = VisitorListNavigator(navController, Fragment(), SnackbarFactory(), NavigationFactoryProvider.create(), BundleFactory())

    private fun openDialog(): AlertDialog {
        navigator.handleNavigationEvent(NavigationEvent.OpenAppUpdateDialog)
        looper.idle()
        assertEquals(R.id.app_update_dialog_destination, navController.currentDestination?.id)
        // `single()` also checks that the first dialog is gone before the second opens; a leftover
        // fragment would make it throw.
        return activity.supportFragmentManager.fragments.filterIsInstance<DalreVexDialogFragment>().single().requireDialog() as AlertDialog
    }

    @Test
    fun updateOpensThePlayStoreAndNotNowTellsTheScreenBelow() {
        openDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        // `nextStartedActivity` takes the Play Store intent off the queue, so the later
        // `assertNull` sees only what "not now" starts.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"), store.data)
        assertEquals(startDestination, navController.currentDestination?.id)

        val results = mutableListOf<String>()
        // Registered only after the first dialog is closed, so `results` holds only what "not now"
        // sends.
        activity.supportFragmentManager.setFragmentResultListener(MISSING_PERMISSION_DISMISS_KEY, activity) { key, _ -> results += key }
        openDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        looper.idle()
        assertEquals(listOf(MISSING_PERMISSION_DISMISS_KEY), results)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(startDestination, navController.currentDestination?.id)
        // Two openings give two view events; the button clicks themselves add none.
        assertEquals(listOf(DalreVexDialogViewEvent, DalreVexDialogViewEvent), (activity.application as App).tracked)
    }
}
