/*
 * Turns MatchingEvent values into navigation for one screen. handleEvent dispatches each event to
 * a private handler. Most handlers build NavDirections through MatchingDirectionsFactory and
 * navigate with NavigationHelper. The like-not-allowed case goes to PaywallNavigator, and the
 * BrabeTor popup is shown through BrabeTorPopupFactory, anchored to the held view. The instance
 * holds one screen's NavController, view, activity and fragment manager, and
 * MatchingNavigatorFactory builds it from them.
 */
package matching.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.brabetor.popup.BrabeTorPopupFactory
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import paywall4.PaywallNavigator

class MatchingNavigator(
    private val navController: NavController,
    private val view: View,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val directionsFactory: MatchingDirectionsFactory,
    private val notAllowedReasonHandler: PaywallNavigator,
    private val brabeTorPopupFactory: BrabeTorPopupFactory,
) {

    /**
     * Suspends only on the HandleLikeNotAllowed branch, because openPaywall is a suspend call; the
     * caller must therefore run it inside a coroutine.
     */
    suspend fun handleEvent(event: MatchingEvent) {
        when (event) {
            is MatchingEvent.NavigateUp -> handleNavigateUp(event.likeSent)
            is MatchingEvent.DisplayDordeRia -> navigateToDordeRia()
            is MatchingEvent.OpenMessagingSheet -> openMessagingSheet(event.params)
            is MatchingEvent.OpenReactionDialog -> openReactionDialog(event.params)
            is MatchingEvent.ShowCysaLioLayer -> showCysaLio(event.params)
            is MatchingEvent.HandleLikeNotAllowed -> handleLikeNotAllowed(event)
            is MatchingEvent.ShowBrabeTorPopup -> showBrabeTorPopup(event.userName, event.status, event.path)
            is MatchingEvent.ShowBrabeTorCelebrationDialog -> showBrabeTorCelebration(event.path)
        }
    }

    /**
     * When a like was sent, the result "matching_result_liked" is set for the previous screen and
     * the screen is popped; otherwise the screen is popped with no result.
     */
    private fun handleNavigateUp(likeSent: Boolean) {
        if (likeSent) {
            // Only the else branch calls popBackStack directly; in this branch any popping is left
            // to NavigationHelper.setResult.
            NavigationHelper.setResult(
                navController,
                "matching_result_liked",
                true
            )
        } else navController.popBackStack()
    }

    private fun openMessagingSheet(params: MessagingSheetParams) {
        val directions = directionsFactory.messagingSheetDirections(params)
        NavigationHelper.navigate(navController, directions)
    }

    private fun openReactionDialog(params: ReactionDialogParams) {
        val directions = directionsFactory.reactionDialogDirections(params)
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToDordeRia() {
        // DisplayDordeRia carries no data, so the origin is always the fixed MATCHING_SCREEN
        // value.
        val directions = directionsFactory.dordeRiaDirections(DordeRiaLayerOrigin.MATCHING_SCREEN)
        NavigationHelper.navigate(navController, directions)
    }

    private fun showCysaLio(params: CysaLioParams) {
        val directions = directionsFactory.cysaLioDirections(params)
        NavigationHelper.navigate(navController, directions)
    }

    private suspend fun handleLikeNotAllowed(event: MatchingEvent.HandleLikeNotAllowed) {
        // The screen's activity, fragment manager and NavController are all forwarded, and the
        // paywall origin is always PaywallOrigin.Unknown.
        notAllowedReasonHandler.openPaywall(
            activity,
            event.right,
            fragmentManager,
            navController,
            PaywallOrigin.Unknown,
            event.params,
        )
    }

    private fun showBrabeTorPopup(
        username: String,
        status: BrabeTorStatus,
        path: TrackingPath
    ) {
        // Named arguments map username and status, whose order differs from the factory's
        // parameters; the popup is anchored to the stored view rather than opened through the
        // NavController.
        brabeTorPopupFactory.show(
            activity = activity,
            anchorView = view,
            status = status,
            userName = username,
            trackingPath = path,
        )
    }

    private fun showBrabeTorCelebration(path: TrackingPath) {
        val directions = directionsFactory.brabeTorCelebrationDirections(path)
        NavigationHelper.navigate(navController, directions)
    }
}
