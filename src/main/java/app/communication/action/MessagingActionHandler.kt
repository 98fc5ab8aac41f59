/*
 * Turns each CommunicationAction raised by a messaging screen into a UI effect: an activity
 * launch, dialog, snackbar, browser launch, navigation step or paywall. One handler is built per
 * screen through Factory, which supplies the activity, fragment, fragment manager, optional
 * NavController and result sink; the constructor's other collaborators build the intents, dialogs
 * and navigation directions. handleEvent is the single entry point, and only its not-allowed
 * branch calls a suspending method. The one result sent back to the caller is a confirmed delete,
 * which goes out through the onUiEvent callback. Navigation steps do nothing when no NavController
 * was given, and only the not-allowed path logs that case.
 */
package app.communication.action

import android.app.Activity
import android.content.Intent
import activityresult.AbstractSink
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.android.ext.NavigationHelper
import app.communication.action.CommunicationAction.*
import app.notification.strings.AttrIds
import app.notification.strings.StringIds
import app.providers2.SnackbarFactory
import app.injection.factories2.DialogBuilderFactory
import ui.dialog.ConfirmationDialogFactory
import app.settings3.DaldaRixContract
import app.ui.callbacks.ContextStringCallback
import app.ui.choice.ChoiceListener
import app.ui.choice.TargetedChoiceListener
import app.util.CommonUtils
import crash.reporting.Logger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.view.model.MessagingTrackingPath
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import messaging.quality.BelteRiaErrorHandler
import androidx.navigation.NavController
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator
import tracking5.TrackedIntentFactory
import androidx.core.app.ActivityOptionsCompat

/**
 * Holds no mutable state, so the order of handleEvent calls only affects the order in which
 * effects appear.
 */
class MessagingActionHandler(
    private val icebreakerEntryActivityIntentFactory: TrackedIntentFactory,
    private val notAllowedReasonHandler: PaywallNavigator,
    private val snackbarFactory: SnackbarFactory,
    private val unlockProfileDialogFactory: TargetedChoiceListener,
    private val syraFenRefillDialogFragmentFactory: ChoiceListener,
    private val translator: Translator,
    private val daldaRixContract: DaldaRixContract,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val crashManger: Logger,
    private val deleteMessageConfirmationDialogFactory: ConfirmationDialogFactory,
    private val messagingDirectionsFactory: PaywallEffectSource,
    private val webBrowserLauncher: ContextStringCallback,
    private val activity: Activity,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val navController: NavController?,
    private val activityResultLauncher: AbstractSink<Intent>,
) {

    /*
     * Creates a handler bound to the components of one screen.
     */
    interface Factory {
        fun create(
            activity: Activity,
            fragment: Fragment,
            fragmentManager: FragmentManager,
            navController: NavController?,
            activityResultLauncher: AbstractSink<Intent>,
        ): MessagingActionHandler
    }

    /**
     * onUiEvent is used only by the delete-confirmation branch; every other branch ignores it.
     */
    suspend fun handleEvent(
        event: CommunicationAction,
        onUiEvent: (MessagingUiEvent) -> Unit,
    ) {
        when (event) {
            is HandleNotAllowed -> handleNotAllowedReason(event)
            is OpenIceBreaker -> showIcebreakerEntry(event)
            is OpenPaywall -> openPaywall(event.origin)
            is ShowDaldaRix -> openDaldaRix(event)
            is OpenIceBreakerResult -> startActivityFromIntent(event)
            is ShowSnackbar -> showSnackbar(event.message)
            is ShowUnlockProfileDialog -> showUnlockProfileDialog(event.displayName, event.partnerChiffre, event.source)
            is ShowAllUnlocksRedeemedDialog -> openSyraFenRefill(event.partnerId, event.source)
            is ShowGenericErrorDialog -> showErrorDialog(event)
            is ShowBelteRiaErrorDialog -> handleMessageError(event)
            is ShowDeleteMessageConfirmationDialog -> showDeleteMessageConfirmation(event.messageId, onUiEvent)
            is ShowUpgradeDialog -> openSecondaryFlow()
            is ShowUpgradeSubscriptionDialog -> openTertiaryFlow()
            is OpenUrl -> openWebUrl(event.url)
        }
    }

    private fun openWebUrl(url: String) {
        // The activity serves as the context, so the launch runs inside this screen's task.
        webBrowserLauncher.invoke(url, activity)
    }

    private fun openSyraFenRefill(partnerId: String, source: String) {
        // The partner id is the key for the refill choice, and the value passed as source is
        // tracked under the messaging tracking path.
        syraFenRefillDialogFragmentFactory.onChoice(
            manager = fragmentManager,
            key = partnerId,
            choiceKey = MessagingTrackingPath.value,
            choiceValue = source,
        )
    }

    private fun openSecondaryFlow() {
        // The directions are built even without a NavController; they are then dropped and nothing
        // happens.
        val directions = messagingDirectionsFactory.observeSubscription()
        navController?.let { NavigationHelper.navigate(it, directions) }
    }

    private fun openTertiaryFlow() {
        val directions = messagingDirectionsFactory.observeUpgrade()
        navController?.let { NavigationHelper.navigate(it, directions) }
    }

    private fun openPaywall(origin: PaywallOrigin) {
        val directions = messagingDirectionsFactory.observePaywall(origin)
        navController?.let { NavigationHelper.navigate(it, directions) }
    }

    private fun openDaldaRix(event: ShowDaldaRix) {
        daldaRixContract.showDaldaRix(
            fragment = fragment,
            partnerChiffre = event.partnerChiffre,
            trackingPathName = event.trackingPathName,
        )
    }

    private fun handleMessageError(event: ShowBelteRiaErrorDialog) {
        messageErrorManager.showQualityError(event.errorUiModel, fragmentManager)
    }

    private fun showIcebreakerEntry(event: OpenIceBreaker) {
        val partnerChiffre = event.partnerChiffre
        val icebreakerId = event.icebreakerId

        // The partner chiffre is sent as the url argument and the icebreaker id as the initial
        // action.
        val intent = icebreakerEntryActivityIntentFactory.createIntent(
            context = activity,
            url = partnerChiffre,
            trackingOrigin = event.trackingOrigin,
            initialAction = icebreakerId,
        )
        // Launching through the result sink, not startActivity, sends the entry screen's result
        // back to this screen, with the enter and exit animations from AttrIds.
        activityResultLauncher.sendWith(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(activity, AttrIds.enterAnim, AttrIds.exitAnim),
        )
    }

    private fun startActivityFromIntent(event: OpenIceBreakerResult) {
        // Unlike showIcebreakerEntry, this sets openToMe = true and starts the activity directly,
        // with no result callback and no custom animation.
        activity.startActivity(
            icebreakerEntryActivityIntentFactory.createIntent(
                context = activity,
                url = event.partnerChiffre,
                trackingOrigin = event.trackingOrigin,
                initialAction = event.icebreakerId,
                openToMe = true,
            ),
        )
    }

    private fun showUnlockProfileDialog(displayName: String, partnerChiffre: String, source: String) {
        // The arguments are passed by position, so their order must follow the listener's
        // parameters: display name, manager, chiffre, then the tracking path key.
        unlockProfileDialogFactory.onTargetedChoice(
            displayName,
            fragmentManager,
            partnerChiffre,
            MessagingTrackingPath.value,
            choiceValue = source,
        )
    }

    private fun showErrorDialog(event: ShowGenericErrorDialog) {
        // A null or blank error message falls back to the translated resource, so an error whose
        // message is "  " shows the fallback text.
        val errorMessage = CommonUtils.nullIfBlank(event.error?.message)
            ?: translator.getTranslation(event.fallbackMessageRes)
        val alertDialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(activity)
        alertDialogBuilder.apply {
            setMessage(errorMessage)
            setNeutralButton(
                StringIds.ok,
                { _, _ -> CommonUtils.getDefaultInstance() },
            )
            // The dialog is shown from inside apply, after its message and button are set.
            show()
        }
    }

    private fun showDeleteMessageConfirmation(messageId: String, onUiEvent: (MessagingUiEvent) -> Unit) {
        // Only a click on the dialog's button sends the confirmation; the deletion itself is left
        // to whoever handles onUiEvent.
        val alertDialog = deleteMessageConfirmationDialogFactory.createDialog(
            context = activity,
            onClickListener = { _, _ -> onDeleteMessageConfirmed(onUiEvent, messageId) },
        )
        alertDialog.show()
    }

    private fun onDeleteMessageConfirmed(onUiEvent: (MessagingUiEvent) -> Unit, messageId: String) {
        onUiEvent(MessagingUiEvent.DeleteMessageConfirmed(messageId))
    }

    private fun showSnackbar(message: String) {
        // requireView throws IllegalStateException if the fragment has no view at this point.
        snackbarFactory.makeSnackbar(message, fragment.requireView()).show()
    }

    private suspend fun handleNotAllowedReason(event: HandleNotAllowed) {
        // The paywall handler needs a NavController, so without one it logs the reason code and
        // drops the event.
        if (navController == null) {
            crashManger.logMessage("Tried to invoke not allowed reason handler without navController. reason: ${event.right.notAllowedReasonCode}")
            return
        }
        // After the null check, the private val navController is smart-cast to non-null, which
        // allows it to be passed here.
        notAllowedReasonHandler.openPaywall(
            context = activity,
            communicationRight = event.right,
            fragmentManager = fragmentManager,
            navController = navController,
            paywallOrigin = event.paywallOrigin,
            notAllowedReasonParams = NotAllowedReasonParams(
                MessagingTrackingPath,
                event.partnerName,
            ),
        )
    }
}
