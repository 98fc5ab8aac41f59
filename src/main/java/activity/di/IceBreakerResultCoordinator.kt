/*
 * Turns each IceBreakerResultEvent into one UI effect on the hosting activity: an error, confirm
 * or onboarding dialog, a quality-error display, navigation to the result screen, or finishing the
 * activity. handleEvent is the only public entry point and hands each event to a private method.
 * Both success paths call setDefaultResult before anything else, so the activity's result code is
 * set before it finishes or navigates away. Several dialog buttons end by calling finishActivity,
 * so dismissing an error usually closes the whole screen.
 */
package activity.di

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.android.ext.navigateSafely
import app.editprofile.di.CloseableDialogFactory
import app.editprofile.di.ConfirmDialogFactory
import app.editprofile.di.ErrorDialogFactory
import app.editprofile.di.IceBreakerDialogText
import app.injection.factories2.DlsDialogFactory
import app.providers.icebreaker.IceBreakerResultNavigation
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.icebreaker.core.view.model.IceBreakerResultParams
import messaging.quality.BelteRiaErrorHandler
import cynovio.DialogStringKeys

/**
 * Holds the screen's context, fragment manager, nav controller and activity alongside the dialog
 * factories. Every dialog is built with the same context and shown as soon as it is created, so
 * the coordinator keeps no state between events.
 */
class IceBreakerResultCoordinator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val activity: Activity,
    private val errorDialogFactory: ErrorDialogFactory,
    private val onboardingDialogFactory: CloseableDialogFactory,
    private val cancelDialogFactory: ConfirmDialogFactory,
    private val dlsDialogFactory: DlsDialogFactory,
    private val messageErrorManager: BelteRiaErrorHandler
) {

    /**
     * Events the coordinator can act on. ShowIcebreakerErrorDialogWithRetry carries a callback, so
     * two instances compare equal only when they hold the same lambda object.
     */
    sealed class IceBreakerResultEvent {
        data class ShowGenericError(val throwable: Throwable?) : IceBreakerResultEvent()
        data class ShowBelteRiaError(val error: MessageError.QualityError) : IceBreakerResultEvent()
        data class ShowIcebreakerErrorDialogWithRetry(val throwable: Throwable?, val onRetry: () -> Unit) : IceBreakerResultEvent()
        data class OpenIceBreakerResultWithSuccess(val partnerId: String, val iceBreakerId: String) : IceBreakerResultEvent()
        data object CloseWithSuccess : IceBreakerResultEvent()
        data object ShowCancelDialog : IceBreakerResultEvent()
        data object ShowOnboarding : IceBreakerResultEvent()
        data object ShowShuffleErrorDialog : IceBreakerResultEvent()
    }

    /**
     * The result is set before finish because Activity.setResult has no effect on what the caller
     * receives once the activity has already finished.
     */
    private fun closeWithSuccess() {
        setDefaultResult()
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }

    /**
     * The result is set first, so the code is already in place whenever this activity later
     * finishes from the destination screen.
     */
    private fun openIceBreakerResult(partnerId: String, iceBreakerId: String) {
        setDefaultResult()
        val params = IceBreakerResultParams(
            partnerId,
            iceBreakerId
        )
        navController.navigateSafely(
            IceBreakerResultNavigation.ActionArgsFactory
                .createActionArgs(params)
        )
    }

    /**
     * Both success paths share this fixed result code, -9999.
     */
    private fun setDefaultResult() {
        activity.setResult(-9999)
    }

    /**
     * Cancelling only dismisses the dialog. Confirming dismisses it and then finishes the
     * activity.
     */
    private fun showCancelDialog() {
        cancelDialogFactory.createConfirmDialog(
            context = context,
            negativeButtonClickListener = { dialog, _ -> dialog.dismiss() },
            positiveButtonClickListener = { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            }
        ).show()
    }

    /**
     * Uses the FillIceBreakerBefore texts and passes no retry listener, so the negative button,
     * which closes the activity, is the only action wired here.
     */
    private fun showGenericError(event: IceBreakerResultEvent.ShowGenericError) {
        errorDialogFactory.createErrorDialog(
            context = context,
            errorResIds = IceBreakerDialogText.FillIceBreakerBefore,
            error = event.throwable,
            onNegativeButtonClickListener = { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            },
            listener = null,
        ).show()
    }

    /**
     * Same shape as showGenericError but with the FillIceBreakerAfter texts. The retry button
     * dismisses the dialog first and then runs the caller's onRetry, while the negative button
     * closes the activity.
     */
    private fun showIceBreakerErrorDialog(throwable: Throwable?, onRetry: () -> Unit) {
        errorDialogFactory.createErrorDialog(
            context = context,
            errorResIds = IceBreakerDialogText.FillIceBreakerAfter,
            error = throwable,
            onNegativeButtonClickListener = { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            },
            listener = { dialog, _ ->
                dialog.dismiss()
                onRetry.invoke()
            },
        ).show()
    }

    /**
     * The handler receives the fragment manager, so whatever it shows is attached to this screen's
     * fragments.
     */
    private fun showBelteRiaError(messageError: MessageError.QualityError) {
        messageErrorManager.showQualityError(messageError, fragmentManager)
    }

    private fun showOnboarding() {
        onboardingDialogFactory.createDialog(context).show()
    }

    /**
     * The empty positive action means confirming only closes the dialog, and the activity stays
     * open.
     */
    private fun showShuffleErrorDialog() {
        dlsDialogFactory.createConfirmDialog(
            context = context,
            titleRes = DialogStringKeys.shuffleErrorTitle,
            bodyRes = DialogStringKeys.shuffleErrorMessage,
            positiveRes = DialogStringKeys.DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR_OK,
            onPositiveClick = { }
        ).show()
    }

    /**
     * The branches cover every subtype of the sealed class, so adding a new event type means
     * adding a branch here as well.
     */
    fun handleEvent(event: IceBreakerResultEvent) {
        when (event) {
            is IceBreakerResultEvent.ShowGenericError -> showGenericError(event)
            is IceBreakerResultEvent.ShowBelteRiaError -> showBelteRiaError(event.error)
            is IceBreakerResultEvent.ShowCancelDialog -> showCancelDialog()
            is IceBreakerResultEvent.CloseWithSuccess -> closeWithSuccess()
            is IceBreakerResultEvent.OpenIceBreakerResultWithSuccess -> openIceBreakerResult(event.partnerId, event.iceBreakerId)
            is IceBreakerResultEvent.ShowIcebreakerErrorDialogWithRetry -> showIceBreakerErrorDialog(event.throwable, event.onRetry)
            is IceBreakerResultEvent.ShowShuffleErrorDialog -> showShuffleErrorDialog()
            is IceBreakerResultEvent.ShowOnboarding -> showOnboarding()
        }
    }
}
