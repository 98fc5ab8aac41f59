/*
 * Turns each NavigationEvent for the match profile screen into one UI action: a NavController
 * navigation, a dialog or popup, a toast, a browser launch or a fragment-manager-based flow. The
 * suspend handle method is the only non-private member, and its when picks one private helper per
 * event subtype. Most helpers pass event fields to a DialogNavigator method and hand the resulting
 * destination to navigateSafely. Dialogs built here are shown at once on the injected context. Two
 * guidance dialogs chain a further action from their callbacks: one navigates to a default
 * destination, the other sends a pending intent.
 */
package matchprofile.view

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.android.ext.navigateSafely
import app.injection.factories2.DialogBuilderFactory
import app.brabetor.popup.BrabeTorPopupFactory
import app.notification.strings.StringIds
import app.toast.ToastFactory
import app.ui.callbacks.ContextStringCallback
import app.ui.choice.ChoiceListener
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import matchprofile.lifestyle.mapping.CydaLorPreviewMappers
import matchprofile.navigation.MatchProfileNavigationHandler
import navigation.dialogs.DialogFactory
import navigation.dialogs.DialogNavigator
import notification3.NotificationIntentFactory
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator
import yourchoice.layer.SytaRoFlowLauncher

/**
 * Every collaborator is injected, and helpers use the context, activity, fragment manager, nav
 * controller and fragment without checks. Events should therefore only be handled while that
 * screen is alive; fragment.requireView in particular throws once the fragment has no view.
 */
internal class NavigationEventHandler(
    private val context: Context,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val fragment: Fragment,
    private val toastFactory: ToastFactory,
    private val syraFenRefillDialogFragmentFactory: ChoiceListener,
    private val notAllowedReasonHandler: PaywallNavigator,
    private val matchProfileDirectionsFactory: DialogNavigator,
    private val sytaRoFlow: SytaRoFlowLauncher,
    private val matchProfileGuidanceDialogFactory: DialogFactory,
    private val editGalleryDeeplinkFactory: NotificationIntentFactory,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val brabeTorPopupFactory: BrabeTorPopupFactory,
    private val webBrowserLauncher: ContextStringCallback,
) : MatchProfileNavigationHandler, app.resourceids.NavigationEventHandler {

    private fun showInvalidUserDialog(event: NavigationEvent.ShowInvalidUserDialog) {
        dlsAlertDialogBuilderProvider.createBuilder(context).apply {
            // Non-cancelable, so back presses and outside taps can't close the dialog; the neutral
            // button is the only exit and therefore the only path that reaches
            // onInvalidUserDialogConfirmed.
            setCancelable(false)
            setMessage(event.message)
            setNeutralButton(StringIds.dialogNeutralButton) { _, _ -> onInvalidUserDialogConfirmed(event) }
            // apply makes the builder the receiver, so create builds the dialog from the settings
            // above and show displays it right away.
            create().show()
        }
    }

    private fun onInvalidUserDialogConfirmed(event: NavigationEvent.ShowInvalidUserDialog) {
        // Called only from the neutral button listener, after the user has confirmed the message.
        event.onDialogProcessed()
    }

    private fun openUrl(url: String) {
        // The activity, not the application-level context field, is passed as the second argument.
        webBrowserLauncher.invoke(url, activity)
    }

    private fun openGallery(event: NavigationEvent.OpenGallery) {
        // The gallery index and the TrackingPath object itself go to toOptionsDialog along with
        // chiffre.
        navController.navigateSafely(
            matchProfileDirectionsFactory.toOptionsDialog(event.chiffre, event.index, event.trackingPath),
        )
    }

    private fun openMatchAnalysis(event: NavigationEvent.OpenMatchAnalysis) {
        navController.navigateSafely(
            matchProfileDirectionsFactory.toPartnerSoldaFen(event.params, event.trackingPath),
        )
    }

    private fun openReportProfile(event: NavigationEvent.OpenReportProfile) {
        // The report route uses event.path instead of a trackingPath field.
        navController.navigateSafely(
            matchProfileDirectionsFactory.toUrlDialog(
                event.chiffre,
                event.path,
            ),
        )
    }

    private fun showErrorToast(message: String) {
        // Error messages always use Toast.LENGTH_LONG.
        toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
    }

    private fun openProfileUnlockDialog(event: NavigationEvent.OpenProfileUnlockDialog) {
        // Unlike the gallery route, the tracking path is passed as its raw value here, next to
        // chiffre, displayName and source.
        navController.navigateSafely(
            matchProfileDirectionsFactory.toExternalWebPage(
                event.chiffre,
                event.displayName,
                event.trackingPath.value,
                event.source,
            ),
        )
    }

    private fun openAllUnlocksRedeemedDialog(event: NavigationEvent.OpenAllUnlocksRedeemedDialog) {
        // This route bypasses the NavController; the ChoiceListener gets the fragment manager,
        // partner id, raw tracking path value and source.
        syraFenRefillDialogFragmentFactory.onChoice(
            fragmentManager,
            event.partnerId,
            event.trackingPath.value,
            event.source,
        )
    }

    private fun openPaywall(event: NavigationEvent.OpenPaywall) {
        // A null origin falls back to PaywallOrigin.Unknown, so toPaywall never receives null; for
        // example, OpenPaywall with origin = null navigates to toPaywall(Unknown, paywallTarget).
        val paywallOrigin = event.origin ?: PaywallOrigin.Unknown
        navController.navigateSafely(
            matchProfileDirectionsFactory.toPaywall(paywallOrigin, event.paywallTarget),
        )
    }

    private fun openMessagingBottomSheet(event: NavigationEvent.OpenMessagingBottomSheet) {
        navController.navigateSafely(matchProfileDirectionsFactory.toMessagingSheet(event.params))
    }

    private fun openCompatibilityCheck(event: NavigationEvent.OpenCompatibilityCheck) {
        navController.navigateSafely(
            matchProfileDirectionsFactory.toTextDialog(event.partnerId, event.partnerName),
        )
    }

    private suspend fun handleActionNotAllowed(event: NavigationEvent.HandleActionNotAllowed) {
        // The only suspending helper, which is why handle is suspend. trackingPath and partnerName
        // are bundled into NotAllowedReasonParams, while the right and paywallOrigin are passed
        // separately.
        notAllowedReasonHandler.openPaywall(
            context = context,
            communicationRight = event.right,
            fragmentManager = fragmentManager,
            navController = navController,
            paywallOrigin = event.paywallOrigin,
            notAllowedReasonParams = NotAllowedReasonParams(event.trackingPath, event.partnerName),
        )
    }

    private fun displayAppRatingDialog() {
        // Takes no event data; toRetryDialog has no arguments.
        navController.navigateSafely(matchProfileDirectionsFactory.toRetryDialog())
    }

    private fun showDiscountDialog(event: NavigationEvent.ShowDiscountDialog) {
        navController.navigateSafely(matchProfileDirectionsFactory.toDiscountDialog(event.model))
    }

    private fun showIncompleteProfileLegacyPassiveLayer(trackingPath: TrackingPath) {
        // The dismiss callback navigates to the default destination, so closing this dialog leads
        // to another screen.
        val dialog = matchProfileGuidanceDialogFactory.createDismissDialog(context, trackingPath) {
            openDefaultDestination()
        }
        dialog.show()
    }

    private fun showCysaLioLegacyPassiveLayer(trackingPath: TrackingPath) {
        // The upsell callback sends the pending intent built by editGalleryDeeplinkFactory.
        val dialog = matchProfileGuidanceDialogFactory.createUpsellDialog(context, trackingPath) {
            sendPendingRequest()
        }
        dialog.show()
    }

    private fun showCysaLioLayer(params: CysaLioParams) {
        navController.navigateSafely(matchProfileDirectionsFactory.toCysaLioDialog(params))
    }

    private fun showBrabeTorPopup(event: NavigationEvent.ShowBrabeTorPopup) {
        // requireView throws IllegalStateException if the fragment has no view, before
        // onCreateView or after onDestroyView, so this event must arrive while the view exists.
        val view = fragment.requireView()
        // The popup is anchored to the fragment's root view and receives status, userName and path
        // straight from the event.
        brabeTorPopupFactory.show(
            activity,
            view,
            event.status,
            event.userName,
            event.path,
        )
    }

    private fun showFewAboutMesOnboardingDialog(trackingPath: TrackingPath) {
        navController.navigateSafely(matchProfileDirectionsFactory.toPremiumDialog(trackingPath))
    }

    private fun showBrabeTorCelebrationDialog(trackingPath: TrackingPath) {
        // handle passes event.path here, not a trackingPath field.
        navController.navigateSafely(matchProfileDirectionsFactory.toUpgradeDialog(trackingPath))
    }

    private fun launchRemovePartnerFlow(event: NavigationEvent.LaunchRemovePartnerFlow) {
        navController.navigateSafely(matchProfileDirectionsFactory.toRemovePartnerDialog(event.params))
    }

    private fun closeProfileAfterPartnerRemoval(event: NavigationEvent.CloseProfileAfterPartnerRemoval) {
        // The first pop removes the current destination. With a back stack of A, B, Profile, a
        // false flag leaves A, B and a true flag leaves A.
        navController.popBackStack()
        // Optionally pop the destination below the profile as well
        if (event.shouldPopDestinationAfterRemoval) {
            navController.popBackStack()
        }
    }

    private fun showSytaRo(event: NavigationEvent.ShowSytaRo) {
        // dialogModel.title becomes syraFenPricing, discountPrefix and discountPostfix become
        // preFix and postFix, and the screen path is the raw tracking path value. The flow is
        // launched through the fragment manager rather than the NavController.
        sytaRoFlow.launch(
            params = SytaRoFlowParams(
                syraFenPricing = event.dialogModel.title,
                preFix = event.dialogModel.discountPrefix,
                postFix = event.dialogModel.discountPostfix,
                origin = event.dialogModel.paywallOrigin,
                screenPath = event.trackingPath.value,
            ),
            fragmentManager,
        )
    }

    private fun openReactionDialog(event: NavigationEvent.OpenReactionDialog) {
        navController.navigateSafely(
            matchProfileDirectionsFactory.toReactionDialog(event.params),
        )
    }

    private fun openCydaLorPreview(event: NavigationEvent.OpenCydaLorPreview) {
        // event.param is converted by CydaLorPreviewMappers before it reaches toCydaLorPreview.
        navController.navigateSafely(
            matchProfileDirectionsFactory.toCydaLorPreview(
                CydaLorPreviewMappers.toCydaLorPreviewParam(event.param),
            ),
        )
    }

    private fun sendPendingRequest() {
        // Reached only from the upsell dialog callback; it creates a new pending intent on each
        // call and sends it immediately.
        editGalleryDeeplinkFactory
            .createPendingIntent(context)
            .send()
    }

    private fun openDefaultDestination() {
        // Reached only from the incomplete-profile dialog callback.
        navController.navigateSafely(matchProfileDirectionsFactory.toNoNetworkDialog())
    }

    private fun showUpgradeSubscriptionDialog() {
        // Takes no event data; toDiscardDialog has no arguments.
        navController.navigateSafely(matchProfileDirectionsFactory.toDiscardDialog())
    }

    private fun showUpdateAppDialog() {
        // Takes no event data; toExitDialog has no arguments.
        navController.navigateSafely(matchProfileDirectionsFactory.toExitDialog())
    }

    override suspend fun handle(event: NavigationEvent) {
        // Each branch runs exactly one action. NavigateUp goes through the activity's
        // OnBackPressedDispatcher, so registered back callbacks get the press before the default
        // back behaviour. OnExtensionMenuItemClicked runs the event's own onClick with this
        // fragment instead of a helper here.
        when (event) {
            is NavigationEvent.ShowIncompleteProfileLegacyPassiveLayer ->
                showIncompleteProfileLegacyPassiveLayer(event.trackingPath)

            is NavigationEvent.ShowCysaLioLegacyPassiveLayer ->
                showCysaLioLegacyPassiveLayer(event.trackingPath)

            is NavigationEvent.ShowCysaLioLayer ->
                showCysaLioLayer(event.params)

            is NavigationEvent.ShowBrabeTorPopup ->
                showBrabeTorPopup(event)

            is NavigationEvent.ShowBrabeTorCelebrationDialog ->
                showBrabeTorCelebrationDialog(event.path)

            is NavigationEvent.ShowFewAboutMesOnboardingDialog ->
                showFewAboutMesOnboardingDialog(event.trackingPath)

            is NavigationEvent.LaunchRemovePartnerFlow ->
                launchRemovePartnerFlow(event)

            is NavigationEvent.CloseProfileAfterPartnerRemoval ->
                closeProfileAfterPartnerRemoval(event)

            is NavigationEvent.ShowSytaRo ->
                showSytaRo(event)

            is NavigationEvent.OpenReactionDialog ->
                openReactionDialog(event)

            is NavigationEvent.OpenMatchAnalysis ->
                openMatchAnalysis(event)

            is NavigationEvent.OpenCompatibilityCheck ->
                openCompatibilityCheck(event)

            is NavigationEvent.ShowDiscountDialog ->
                showDiscountDialog(event)

            is NavigationEvent.DisplayAppRatingDialog ->
                displayAppRatingDialog()

            is NavigationEvent.OpenMessagingBottomSheet ->
                openMessagingBottomSheet(event)

            is NavigationEvent.HandleActionNotAllowed ->
                handleActionNotAllowed(event)

            is NavigationEvent.OpenAllUnlocksRedeemedDialog ->
                openAllUnlocksRedeemedDialog(event)

            is NavigationEvent.OpenProfileUnlockDialog ->
                openProfileUnlockDialog(event)

            is NavigationEvent.ShowErrorToast ->
                showErrorToast(event.message)

            is NavigationEvent.OpenReportProfile ->
                openReportProfile(event)

            is NavigationEvent.OpenGallery ->
                openGallery(event)

            is NavigationEvent.OpenUrl -> openUrl(event.url)
            is NavigationEvent.NavigateUp -> activity.onBackPressedDispatcher.onBackPressed()
            is NavigationEvent.OnExtensionMenuItemClicked -> event.onClick(fragment)
            is NavigationEvent.OpenCydaLorPreview -> openCydaLorPreview(event)
            is NavigationEvent.ShowUpgradeSubscriptionDialog -> showUpgradeSubscriptionDialog()
            is NavigationEvent.ShowUpdateAppDialog -> showUpdateAppDialog()
            is NavigationEvent.ShowInvalidUserDialog -> showInvalidUserDialog(event)
            is NavigationEvent.OpenPaywall -> openPaywall(event)
        }
    }
}
