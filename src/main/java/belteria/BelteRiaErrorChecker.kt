/*
 * Classifies throwables by passing each one through the QualityErrorMapper and checking which
 * MessageError it becomes, and shows the dialog for quality errors. Every check maps the throwable
 * again, and nothing is cached between calls. showQualityError puts the error into an empty bundle
 * under the argument key and attaches it to a new QualityDialogFragment, whose view model reads it
 * back.
 */
package belteria

import androidx.fragment.app.FragmentManager
import bundle.BundleFactory
import app.network.QualityErrorMapper
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError
import messaging.quality.BelteRiaErrorHandler

class BelteRiaErrorChecker(
    private val throwableToMessageErrorMapper: QualityErrorMapper,
    private val bundleProvider: BundleFactory
) : BelteRiaErrorHandler {

    override fun isBelteRiaError(throwable: Throwable): Boolean {
        val mappedException = throwableToMessageErrorMapper.map(throwable)
        // True only for IncompleteProfileError; a throwable that maps to a QualityError gives
        // false here.
        return mappedException is MessageError.IncompleteProfileError
    }

    override fun showQualityError(error: MessageError.QualityError, fragmentManager: FragmentManager) {
        val belteRiaDialogFragment = QualityDialogFragment()
        val bundle = bundleProvider.emptyBundle()
        // This key must match the one BelteRiaViewModel reads from its SavedStateHandle, or
        // the dialog's view model cannot find its required argument.
        bundle.putParcelable(
            "ERROR_UI_OBJECT",
            error
        )

        belteRiaDialogFragment.arguments = bundle

        belteRiaDialogFragment.show(fragmentManager, "belteRiaDialog")
    }

    override fun isQualityError(throwable: Throwable): Boolean {
        return throwableToMessageErrorMapper.map(throwable) is MessageError.QualityError
    }

    override fun toQualityErrorResult(throwable: Throwable): IsBelteRiaErrorResult {
        val messageError = throwableToMessageErrorMapper.map(throwable)
        // The smart cast lets Yes carry the typed QualityError; any other mapped result,
        // IncompleteProfileError included, gives No.
        return if (messageError is MessageError.QualityError) {
            IsBelteRiaErrorResult.Yes(messageError)
        } else {
            IsBelteRiaErrorResult.No
        }
    }
}
