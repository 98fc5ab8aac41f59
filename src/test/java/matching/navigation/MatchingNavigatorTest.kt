package matching.navigation

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.brabetor.popup.BrabeTorPopupFactory
import app.navigation3.GlobalNavDirections
import app.popup.PopupFactory
import de.bravivan.app.R
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator

/** The matching result's navigation on the app's navigation graph, built as the graph's MatchingResultComponentImpl builds it; the paywall is the outside. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingNavigatorTest {

    // Screens are only recorded: the graph's destinations, not their fragments, are under test.
    @Navigator.Name("fragment")
    private open class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    private class RecordingDialogNavigator : RecordingNavigator()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The app's navigation graph, standing on the matching result opened from the matches list.
    private val navController = NavHostController(activity).apply {
        setLifecycleOwner(activity)
        setViewModelStore(activity.viewModelStore)
        navigatorProvider.addNavigator(RecordingNavigator())
        navigatorProvider.addNavigator(RecordingDialogNavigator())
        setGraph(R.navigation.navigation_graph)
        navigate(R.id.action_global_matching_result)
    }

    private val navigator = MatchingNavigator(
        navController,
        View(activity),
        activity,
        activity.supportFragmentManager,
        object : MatchingDirectionsFactory {
            override fun messagingSheetDirections(params: MessagingSheetParams) = GlobalNavDirections.messagingGraph(params)
            override fun reactionDialogDirections(params: ReactionDialogParams) = GlobalNavDirections.reactionDialog(params)
            override fun dordeRiaDirections(origin: DordeRiaLayerOrigin) = GlobalNavDirections.dordeRia(origin)
            override fun cysaLioDirections(params: CysaLioParams) = GlobalNavDirections.cysaLioLayer(params)
            override fun brabeTorCelebrationDirections(path: TrackingPath) = GlobalNavDirections.brabeTorCelebrationLayer(path)
        },
        object : PaywallNavigator {
            override suspend fun openPaywall(
                context: Context,
                communicationRight: CommunicationRight,
                fragmentManager: FragmentManager,
                navController: NavController,
                paywallOrigin: PaywallOrigin,
                notAllowedReasonParams: NotAllowedReasonParams,
            ) = Unit
        },
        BrabeTorPopupFactory(PopupFactory(), object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }),
    )

    @Test
    fun navigatingUpAfterALikeClosesTheScreenAndHandsTheLikeBack() {
        assertEquals(R.id.matching_result_destination, navController.currentDestination?.id)

        runBlocking { navigator.handleEvent(MatchingEvent.NavigateUp(likeSent = true)) }

        assertEquals(R.id.matches_list_fragment, navController.currentDestination?.id)
        assertEquals(true, navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("matching_result_liked"))
    }
}
