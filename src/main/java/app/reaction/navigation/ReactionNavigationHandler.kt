/*
 * Turns each ReactionNavigationEvent from the reaction sheet into one UI action: posting a result
 * through the NavController, showing a dialog, opening a URL, or handing off to injected launchers
 * for the paywall, unlock and refill flows. handleEvent is the single public entry point and
 * dispatches to private helpers. Both dismiss helpers post under the same reactionSheetResult key
 * with the same user id and name entries, so a receiver tells them apart only by the optional
 * snackbar int. The discard dialog holds back that result until the user confirms.
 */
package app.reaction.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.android.ext.NavigationHelper
import app.injection.factories2.DialogBuilderFactory
import app.resources.ids6.StringRes
import app.settings3.DaldaRixContract
import app.ui.callbacks.ContextStringCallback
import app.ui.choice.ChoiceListener
import app.ui.choice.TargetedChoiceListener
import app.util.CommonUtils
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.messaging.reaction.view.model.ReactionTrackingPath
import messaging.quality.BelteRiaErrorHandler
import androidx.navigation.NavController
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator

/**
 * The fragment supplies the context and child fragment manager for most actions, while activity is
 * used only to open URLs.
 */
class ReactionNavigationHandler(
    private val fragment : DialogFragment,
    private val navController : NavController,
    private val activity : Activity,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
    private val daldaRixContract: DaldaRixContract,
    private val unlockProfileDialogFactory: TargetedChoiceListener,
    private val syraFenRefillDialogFragmentFactory: ChoiceListener,
    private val notAllowedReasonHandler: PaywallNavigator,
    private val webBrowserLauncher: ContextStringCallback
){
    private fun sendDismissResult(userId: String, userName: String){
        val bundle = Bundle().apply {
            putString("reactionSheetResultUserId", userId)
            putString("reactionSheetResultUserName", userName)
        }
        NavigationHelper.sendResult(navController, "reactionSheetResult", bundle)
    }

    /**
     * Posts the same payload as sendDismissResult plus the snackbar message key, so a receiver
     * that finds reactionSheetResultShowSnackbarWithMessage knows to show a message.
     */
    private fun sendDismissWithMessageResult(userId: String, userName: String, snackbarMessageKey: Int){
        val bundle = Bundle().apply {
            putString("reactionSheetResultUserId", userId)
            putString("reactionSheetResultUserName", userName)
            putInt("reactionSheetResultShowSnackbarWithMessage", snackbarMessageKey)
        }
        NavigationHelper.sendResult(navController, "reactionSheetResult", bundle)
    }

    /**
     * The target fragment provides both the context and the child fragment manager, and tracking
     * always pairs ReactionTrackingPath with the event's partner name.
     */
    private suspend fun handleNotAllowedReason(
        reason: ReactionNavigationEvent.HandleNotAllowedReason,
        targetFragment: Fragment
    ) {
        notAllowedReasonHandler.openPaywall(
            context = targetFragment.requireContext(),
            communicationRight = reason.communicationRight,
            fragmentManager = targetFragment.childFragmentManager,
            navController = navController,
            paywallOrigin = reason.paywallOrigin,
            notAllowedReasonParams = NotAllowedReasonParams(
                trackingPath = ReactionTrackingPath,
                partnerName = reason.partnerName
            )
        )
    }
    private fun openUrl(url: String) {
        webBrowserLauncher(url, activity)
    }
    /**
     * Opens the refill flow in the fragment's child manager, so it belongs to the sheet, and
     * passes the partner user id with the reaction tracking path.
     */
    private fun showAllUnlocksRedeemedDialog(
        event: ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog,
        targetFragment: Fragment
    ) {
        syraFenRefillDialogFragmentFactory.onChoice(
            manager = targetFragment.childFragmentManager,
            key = event.partnerUserId,
            choiceKey = ReactionTrackingPath.value,
            choiceValue = "send_message"
        )
    }
    /**
     * Asks before dismissing: nothing is posted unless the positive button is pressed, and the
     * cancel button only runs CommonUtils.onDialogButtonClick.
     */
    private fun showDiscardDialog(userId: String, userName: String, snackbarMessageKey: Int?) {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(fragment.requireContext())
        builder.setTitle(translator.getTranslation(StringRes.DISCARD_TITLE))
        builder.setMessage(translator.getTranslation(StringRes.DISCARD_MESSAGE))
        builder.setNeutralButton(translator.getTranslation(StringRes.DISCARD_CANCEL)) { _, _ ->
            CommonUtils.onDialogButtonClick()
        }
        builder.setPositiveButton(translator.getTranslation(StringRes.DISCARD_CONFIRM)) { _, _ ->
            if (snackbarMessageKey == null) {
                sendDismissResult(userId, userName)
            } else {
                sendDismissWithMessageResult(userId, userName, snackbarMessageKey)
            }
        }
        builder.show()
    }
    /**
     * Unlike showDiscardDialog, this gets its context from the caller, and the single OK button's
     * listener does nothing.
     */
    private fun showGenericDialog(dialog: ReactionNavigationEvent.ShowGenericDialog, context: Context) {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        builder.setMessage(dialog.message)
        builder.setNeutralButton(translator.getTranslation(StringRes.GENERIC_OK)) { _, _ -> }
        builder.show()
    }
    private fun showBelteRiaError(
        event: ReactionNavigationEvent.ShowBelteRiaError,
        childFragmentManager: FragmentManager
    ) {
        messageErrorManager.showQualityError(event.error, childFragmentManager)
    }
    private fun showUnlockProfileDialog(
        event: ReactionNavigationEvent.ShowUnlockProfileDialog,
        targetFragment: Fragment
    ) {
        // The display name goes in as target and the chiffre as key, with choiceValue left null.
        unlockProfileDialogFactory.onTargetedChoice(
            target = event.displayName,
            manager = targetFragment.childFragmentManager,
            key = event.chiffre,
            choiceKey = ReactionTrackingPath.value,
            choiceValue = null
        )
    }

    /**
     * Must run in a coroutine because the HandleNotAllowedReason branch calls a suspend helper.
     * The ShowDiscardDialog, ShowGenericDialog and HandleNotAllowedReason branches call
     * requireContext, which throws IllegalStateException if the fragment is not attached.
     */
    suspend fun handleEvent(event: ReactionNavigationEvent) {
        when (event) {
            is ReactionNavigationEvent.Dismiss -> sendDismissResult(event.userId, event.userName)
            is ReactionNavigationEvent.DismissWithMessage -> sendDismissWithMessageResult(event.userId, event.userName, event.snackbarMessageKey)
            is ReactionNavigationEvent.OpenUrl -> openUrl(event.url)
            is ReactionNavigationEvent.ShowDaldaRix -> daldaRixContract.showDaldaRix(
                fragment,
                event.partnerChiffre,
                ReactionTrackingPath.value
            )
            is ReactionNavigationEvent.ShowDiscardDialog -> showDiscardDialog(event.userId, event.userName, event.snackbarMessageKey)
            is ReactionNavigationEvent.ShowGenericDialog -> showGenericDialog(event, fragment.requireContext())
            is ReactionNavigationEvent.ShowBelteRiaError -> showBelteRiaError(event, fragment.childFragmentManager)
            is ReactionNavigationEvent.ShowUnlockProfileDialog -> showUnlockProfileDialog(event, fragment)
            is ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(event, fragment)
            is ReactionNavigationEvent.HandleNotAllowedReason -> handleNotAllowedReason(event, fragment)
        }
    }
}
