/*
 * Contract for recognising BelteRia and quality errors in a throwable, converting one into an
 * IsBelteRiaErrorResult, and showing a quality error through a FragmentManager.
 */
package messaging.quality

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError

interface BelteRiaErrorHandler {
  fun isBelteRiaError(throwable: Throwable): Boolean

  fun showQualityError(
    messageError: MessageError.QualityError,
    fragmentManager: FragmentManager,
  )

  fun isQualityError(throwable: Throwable): Boolean
  fun toQualityErrorResult(throwable: Throwable): IsBelteRiaErrorResult
}
