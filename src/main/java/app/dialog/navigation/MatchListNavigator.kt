/*
 * Turns one-shot actions from the match list screen into navigation, dialogs, paywalls, popups,
 * snackbars and share sheets. A caller passes an Action to handleAction, whose when branch hands
 * each case to a private helper. Most helpers get a direction from DialogDirectionFactory and pass
 * it to NavController.navigateTo. The others show fragments, popups or snackbars directly through
 * the FragmentManager, the activity or the fragment's view. The class keeps no mutable state, and
 * several paths call requireContext or requireView, so actions should only be handled while the
 * fragment is attached and its view exists.
 */
package app.dialog.navigation

import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import viewext.findRootView
import app.android.ext.getContentView
import app.android.ext.navigateTo
import app.brabetor.popup.BrabeTorPopupFactory
import app.providers2.SnackbarFactory
import app.resources.ids10.StyleIds
import app.ui.callbacks.ContextActionCallback
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragment
import messaging.quality.BelteRiaErrorHandler
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator

class MatchListNavigator(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val notAllowedReasonHandler: PaywallNavigator,
    private val translator: Translator,
    private val snackbarFactory: SnackbarFactory,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val directionsFactory: DialogDirectionFactory,
    private val shareSheetLauncher: ContextActionCallback,
    private val brabeTorPopupFactory: BrabeTorPopupFactory,
) {
    /**
     * The when covers a sealed class, so adding an Action subtype without a matching branch here
     * fails to compile.
     */
    suspend fun handleAction(action: Action) {
        when (action) {
            is Action.ShowBelteRiaErrorDialog -> showBelteRiaErrorDialog(action.error)
            is Action.ShowRemovePartnerDialog -> showRemovePartnerDialog(action)
            is Action.OpenReactionDialog -> openReactionDialog(action.params)
            is Action.NavigateToMatchProfile -> navigateToMatchProfile(action)
            is Action.ShowPaywallFromDistance -> showPaywallFromDistance()
            is Action.ShowPaywallFromYourChoiceDialog -> showPaywallFromYourChoiceDialog(action.target)
            is Action.ShowError -> showError()
            is Action.ShowSnackbar -> showSnackbar(action.message)
            is Action.ShowSearchSettings -> showSearchSettings()
            is Action.NavigateToMessagingBottomSheet -> showMessagingBottomSheet(action.params)
            is Action.ShowErrorCommunicationRight -> {
                // This branch is handled inline. partnerChiffre goes into the paywall origin, and
                // partnerName goes into NotAllowedReasonParams together with the fixed
                // MatchListTrackingPath. requireContext throws IllegalStateException if the
                // fragment is detached.
                notAllowedReasonHandler.openPaywall(
                    fragment.requireContext(),
                    action.communicationRight,
                    fragmentManager,
                    navController,
                    PaywallOrigin.RalnorioMessagingButton(action.partnerChiffre),
                    NotAllowedReasonParams(
                        trackingPath = MatchListTrackingPath,
                        partnerName = action.partnerName,
                    ),
                )
            }

            is Action.NavigateToMatchingAnalysis -> navigateToMatchingAnalysis(action.params, action.trackingPath)
            is Action.ShowPaywallFromDiscountRalnorio -> showPaywallFromDiscountRalnorio()
            is Action.NavigateToChatList -> navigateToChatList()
            is Action.NavigateToEvreTra -> navigateToEvreTra()
            is Action.DisplayAppRatingDialog -> showAppRatingDialog()
            is Action.ShowIncompleteProfileActiveDialog -> showIncompleteProfileActiveDialog(action.partnerName)
            is Action.OpenShareSheet -> openShareSheet(action)
            is Action.OpenSortOptions -> showSortOptions()
            is Action.ShowBrabeTorCelebrationDialog -> showBrabeTorCelebrationDialog()
            is Action.ShowBrabeTorPopup -> showBrabeTorPopup(action)
            is Action.ShowCysaLioActiveLayer -> showCysaLioActiveLayer(action)
        }
    }

    /**
     * Parameterless actions are data objects; the others are data classes that carry exactly the
     * values their helper forwards.
     */
    sealed class Action {
        data class ShowBelteRiaErrorDialog(val error: MessageError.QualityError) : Action()
        data class ShowRemovePartnerDialog(val params: RemovePartnerDialogParams) : Action()
        data class OpenReactionDialog(val params: ReactionDialogParams) : Action()
        data class NavigateToMatchProfile(val params: MatchProfileParams) : Action()
        data object ShowPaywallFromDistance : Action()
        data class ShowPaywallFromYourChoiceDialog(
            val target: PaywallProductTarget,
        ) : Action()

        data object ShowError : Action()
        data class ShowSnackbar(val message: String) : Action()
        data object ShowSearchSettings : Action()
        data class NavigateToMessagingBottomSheet(val params: MessagingSheetParams) : Action()
        /**
         * Both strings are passed through unchanged: the chiffre identifies the partner in the
         * paywall origin, and the name is shown through the not-allowed params.
         */
        data class ShowErrorCommunicationRight(
            val communicationRight: CommunicationRight,
            val partnerChiffre: String,
            val partnerName: String,
        ) : Action()

        /**
         * The tracking path comes from the caller here, unlike most other actions, which always
         * use MatchListTrackingPath.
         */
        data class NavigateToMatchingAnalysis(
            val params: PartnerSoldaFenParams,
            val trackingPath: TrackingPath,
        ) : Action()

        data object NavigateToChatList : Action()
        data object NavigateToEvreTra : Action()
        data object DisplayAppRatingDialog : Action()
        data class ShowIncompleteProfileActiveDialog(val partnerName: String) : Action()
        data object ShowPaywallFromDiscountRalnorio : Action()
        /**
         * Both strings go unchanged to shareSheetLauncher along with the activity.
         */
        data class OpenShareSheet(val title: String, val text: String) : Action()
        data object OpenSortOptions : Action()
        data object ShowBrabeTorCelebrationDialog : Action()
        data class ShowBrabeTorPopup(val status: BrabeTorStatus, val userName: String) : Action()
        data class ShowCysaLioActiveLayer(val userName: String, val partnerName: String) : Action()
    }

    /**
     * The destination comes from the factory's emptyDirection, and no argument is passed.
     */
    private fun showAppRatingDialog() {
        navController.navigateTo(directionsFactory.emptyDirection())
    }

    /**
     * The tracking path is always MatchListTrackingPath. The Active layer type carries the partner
     * name to the destination.
     */
    private fun showIncompleteProfileActiveDialog(partnerName: String) {
        val direction =
            directionsFactory.incompleteProfileDirection(
                MatchListTrackingPath,
                IncompleteProfileLayerType.Active(partnerName),
            )
        navController.navigateTo(direction)
    }

    private fun navigateToChatList() {
        // The destination is whatever the factory's homeDirection returns; this method adds no
        // arguments.
        val direction = directionsFactory.homeDirection()
        navController.navigateTo(direction)
    }

    private fun navigateToEvreTra() {
        // Goes through the factory's restartDirection, with no arguments from the action.
        val direction = directionsFactory.restartDirection()
        navController.navigateTo(direction)
    }

    private fun navigateToMatchProfile(action: Action.NavigateToMatchProfile) {
        // The action's MatchProfileParams are forwarded to the factory unchanged.
        val direction = directionsFactory.matchProfileDirection(action.params)
        navController.navigateTo(direction)
    }

    private fun navigateToMatchingAnalysis(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath,
    ) {
        // Params and tracking path are forwarded in the order partnerPersonalityDirection takes
        // them.
        val direction = directionsFactory.partnerPersonalityDirection(params, trackingPath)
        navController.navigateTo(direction)
    }

    private fun showMessagingBottomSheet(params: MessagingSheetParams) {
        // The messaging sheet and the reaction dialog below both open through NavController using
        // the caller's params unchanged.
        navController.navigateTo(directionsFactory.messagingSheetDirection(params))
    }

    private fun openReactionDialog(params: ReactionDialogParams) {
        navController.navigateTo(directionsFactory.reactionDialogDirection(params))
    }

    private fun openShareSheet(action: Action.OpenShareSheet) {
        shareSheetLauncher(activity, action.title, action.text)
    }

    private fun showSortOptions() {
        // This bypasses NavController and adds a new dialog fragment through fragmentManager. The
        // tag "sortoption" is the key to use with findFragmentByTag.
        SortOptionsDialogFragment().show(fragmentManager, "sortoption")
    }

    private fun showError() {
        // Errors use the same snackbar path as ShowSnackbar, so they follow the same anchoring
        // rules. The text is the translation for StyleIds.styleV.
        showSnackbar(translator.getTranslation(StyleIds.styleV))
    }

    private fun showBrabeTorCelebrationDialog() {
        // The celebration is opened through the factory's trackingDirection, with
        // MatchListTrackingPath as its only input.
        val direction = directionsFactory.trackingDirection(MatchListTrackingPath)
        navController.navigateTo(direction)
    }

    private fun showBrabeTorPopup(action: Action.ShowBrabeTorPopup) {
        // The popup is anchored to the fragment's own view. requireView throws if the view has not
        // been created yet or has been destroyed.
        brabeTorPopupFactory.show(
            activity,
            fragment.requireView(),
            action.status,
            action.userName,
            MatchListTrackingPath,
        )
    }

    private fun showBelteRiaErrorDialog(error: MessageError.QualityError) {
        // Quality errors are delegated to messageErrorManager, which receives the FragmentManager
        // it uses to show them.
        messageErrorManager.showQualityError(error, fragmentManager)
    }

    private fun showCysaLioActiveLayer(action: Action.ShowCysaLioActiveLayer) {
        // The argument order is tracking path, then user name, then partner name; swapping the two
        // names would not be caught because both are strings.
        val direction = directionsFactory.cysaLioDirection(
            CysaLioParams.Active(MatchListTrackingPath, action.userName, action.partnerName),
        )
        navController.navigateTo(direction)
    }

    /**
     * Both discount-ralnorio and your-choice paywalls report PaywallOrigin.MatchList; only the
     * distance paywall uses its own origin.
     */
    private fun showPaywallFromDiscountRalnorio() {
        navController.navigateTo(directionsFactory.createPaywallDirection(PaywallOrigin.MatchList))
    }

    private fun showPaywallFromDistance() {
        // Uses the distance-specific origin and, like the discount variant, passes no product
        // target.
        navController.navigateTo(directionsFactory.createPaywallDirection(PaywallOrigin.RalnorioDistance))
    }

    private fun showPaywallFromYourChoiceDialog(target: PaywallProductTarget) {
        // Only this paywall forwards a PaywallProductTarget, so the product picked in the choice
        // dialog reaches the paywall.
        navController.navigateTo(directionsFactory.createPaywallDirection(PaywallOrigin.MatchList, target))
    }

    private fun showRemovePartnerDialog(action: Action.ShowRemovePartnerDialog) {
        // The action's RemovePartnerDialogParams go to the factory unchanged.
        val direction = directionsFactory.removePartnerDirection(action.params)
        navController.navigateTo(direction)
    }

    private fun showSearchSettings() {
        // Resolves to the factory's backDirection, and no search data is passed.
        navController.navigateTo(directionsFactory.backDirection())
    }

    private fun showSnackbar(message: String) {
        // Anchor to the root of the content view if there is one, otherwise to the fragment's view
        val dialogView = fragment.getContentView()?.findRootView()
        // For example, if getContentView returns null, dialogView is null and the fragment's view
        // is used. If that view is also missing, requireView throws before any snackbar is made.
        val anchorView = dialogView ?: fragment.requireView()
        snackbarFactory.makeSnackbar(message, anchorView).show()
    }
}
