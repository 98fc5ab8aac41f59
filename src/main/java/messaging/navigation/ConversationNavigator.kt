/*
 * Turns conversation navigation events into actions. Most events build NavDirections through the
 * directions factory and hand them to the NavController via navigateSafely. Two onboarding events
 * instead show dialogs whose confirm callbacks continue to the guidance destination or fire the
 * edit-gallery pending intent. Closing goes through the activity's back dispatcher, so it behaves
 * like a back press. The navigator keeps no state beyond its collaborators, and
 * handleNavigationEvent is its only public entry point.
 */
package messaging.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.android.ext.navigateSafely
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.view.model.MessagingTrackingPath
import messaging.navigation.ConversationNavigator.NavigationEvent2.CloseFragment
import messaging.navigation.ConversationNavigator.NavigationEvent2.LaunchRemovePartnerFlow
import messaging.navigation.ConversationNavigator.NavigationEvent2.NavigateToProfile
import messaging.navigation.ConversationNavigator.NavigationEvent2.OpenDiscountDialog
import messaging.navigation.ConversationNavigator.NavigationEvent2.OpenReportProfile
import messaging.navigation.ConversationNavigator.NavigationEvent2.ShowIncompleteProfileOnboarding
import messaging.navigation.ConversationNavigator.NavigationEvent2.ShowNoPictureOnboarding
import notification3.NotificationIntentFactory

/**
 * Executes the navigation events requested by the conversation screen,
 * either by navigating to a destination or by showing a dialog.
 */
class ConversationNavigator(
    private val navController: NavController,
    private val activity: FragmentActivity,
    private val conversationGuidanceDialogFactory: ConversationGuidanceDialogFactory,
    private val conversationDirectionsFactory: ConversationDirectionsFactory,
    private val editGalleryDeeplinkFactory: NotificationIntentFactory
) {

    private fun navigateToReportProfile(partnerId: String) {
        val directions = conversationDirectionsFactory.reportProfileDirections(partnerId)
        navController.navigateSafely(directions)
    }

    private fun navigateToProfile(action: NavigateToProfile) {
        val directions = conversationDirectionsFactory.profileDirections(action.params)
        navController.navigateSafely(directions)
    }

    private fun navigateToRemovePartnerFlow(action: LaunchRemovePartnerFlow) {
        val directions = conversationDirectionsFactory.removePartnerFlowDirections(
            chiffre = action.chiffre,
            displayName = action.displayName,
            unlockedByMe = action.unlockedByMe,
            pictureUrl = action.pictureUrl,
            path = action.trackingOrigin
        )
        navController.navigateSafely(directions)
    }

    private fun navigateToDiscountDialog(model: DiscountDialogModel) {
        val directions = conversationDirectionsFactory.discountDialogDirections(model)
        navController.navigateSafely(directions)
    }

    /**
     * The dialog only offers the next step; navigation to the guidance destination happens only if
     * the user triggers onEditProfileClick.
     */
    private fun showGuidanceDialog() {
        conversationGuidanceDialogFactory
            .createGuidanceDialog(
                context = activity,
                trackingPath = MessagingTrackingPath,
                onEditProfileClick = ::onGuidanceConfirmed
            ).show()
    }

    /**
     * Runs from the dialog's click callback rather than from handleNavigationEvent, so it
     * navigates after the dialog was shown.
     */
    private fun onGuidanceConfirmed() {
        navController.navigateSafely(
            conversationDirectionsFactory.guidanceDirections()
        )
    }

    /**
     * Shown for the no-picture case; confirming sends the edit-gallery pending intent instead of
     * navigating through the NavController.
     */
    private fun showSendConfirmationDialog() {
        conversationGuidanceDialogFactory
            .createSendConfirmationDialog(
                context = activity,
                trackingPath = MessagingTrackingPath,
                onEditGalleryClick = ::sendEditGalleryDeeplink
            ).show()
    }

    /**
     * Builds the pending intent from the activity context and sends it at once, so the intent
     * alone decides where the user lands.
     */
    private fun sendEditGalleryDeeplink() {
        editGalleryDeeplinkFactory.createPendingIntent(activity).send()
    }

    /**
     * Singleton events are matched by equality without is, while data-class events use is so their
     * fields are smart-cast for the handler.
     */
    fun handleNavigationEvent(navigationEvent: NavigationEvent2) {
        when (navigationEvent) {
            is NavigateToProfile -> navigateToProfile(navigationEvent)
            // Routed through the activity's back dispatcher so any enabled back callbacks get the
            // press first, the same as a system back.
            CloseFragment -> activity.onBackPressedDispatcher.onBackPressed()
            ShowIncompleteProfileOnboarding -> showGuidanceDialog()
            ShowNoPictureOnboarding -> showSendConfirmationDialog()
            is LaunchRemovePartnerFlow -> navigateToRemovePartnerFlow(navigationEvent)
            is OpenReportProfile -> navigateToReportProfile(navigationEvent.userId)
            is OpenDiscountDialog -> navigateToDiscountDialog(navigationEvent.model)
        }
    }

    /**
     * Objects carry no data, while each data class carries exactly what its matching directions
     * factory call needs.
     */
    sealed class NavigationEvent2 {
        data object ShowIncompleteProfileOnboarding : NavigationEvent2()
        data object CloseFragment : NavigationEvent2()
        data object ShowNoPictureOnboarding : NavigationEvent2()
        /**
         * Fields map one to one onto removePartnerFlowDirections, with trackingOrigin passed as
         * its path argument.
         */
        data class LaunchRemovePartnerFlow(
            val chiffre: String,
            val displayName: String,
            val unlockedByMe: Boolean,
            val pictureUrl: String?,
            val trackingOrigin: TrackingOrigin
        ) : NavigationEvent2()

        data class NavigateToProfile(val params: MatchProfileParams) : NavigationEvent2()
        data class OpenReportProfile(val userId: String) : NavigationEvent2()
        data class OpenDiscountDialog(
            val model: DiscountDialogModel
        ) : NavigationEvent2()

    }
}
