package lifestyle2

import app.communication.action.CommunicationAction
import app.resources.ids6.StringRes
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import messaging.quality.BelteRiaErrorHandler

/**
 * Turns a failed send into the screen action: a message-quality error opens its own dialog, any
 * other (or missing) error the generic error dialog.
 */
class BelteRiaErrorMapper(private val belteRiaErrorHandler: BelteRiaErrorHandler) {
    fun map(error: Throwable?): CommunicationAction {
        // A null error skips the handler and falls through to the generic dialog, which then
        // receives null.
        val qualityResult = error?.let { belteRiaErrorHandler.toQualityErrorResult(it) }
        return if (qualityResult is IsBelteRiaErrorResult.Yes) {
            CommunicationAction.ShowBelteRiaErrorDialog(qualityResult.error)
        } else {
            CommunicationAction.ShowGenericErrorDialog(error, StringRes.generic_error_message)
        }
    }
}
