/*
 * Turns a message-cap not-allowed reason into a quality error and hands it to
 * BelteRiaErrorHandler, which displays it through the fragment manager. The cap type fixed at
 * construction picks the error variant, and the right's reason text is carried along as its
 * message.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.messenger.communication.core.rights.domain.model.MessageCapType
import messaging.quality.BelteRiaErrorHandler
import paywall4.NotAllowedReasonParams

class MessageCapReasonHandlingStrategy(
    private val communicationRight: CommunicationRight,
    private val messageCapType: MessageCapType,
    private val messageErrorManager: BelteRiaErrorHandler
) : NotAllowedReasonHandler {
    override suspend fun handle(context: Context, fragment: FragmentManager, navController: NavController, params: NotAllowedReasonParams) {
        // A null reason text becomes an empty string before it is wrapped in either error.
        val notAllowedReasonText = communicationRight.notAllowedReasonText.orEmpty()
        // DAY maps to MessageCapReachedDay and HOUR to MessageCapReachedHour. The when has no else
        // branch, so adding a MessageCapType value requires a new branch here before the code
        // compiles.
        val belteRiaError = when (messageCapType) {
            MessageCapType.DAY -> MessageError.QualityError.MessageCapReachedDay(
                notAllowedReasonText
            )
            MessageCapType.HOUR -> MessageError.QualityError.MessageCapReachedHour(
                notAllowedReasonText
            )
        }
        messageErrorManager.showQualityError(belteRiaError, fragment)
    }
}
