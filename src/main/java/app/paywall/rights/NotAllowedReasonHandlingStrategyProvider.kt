/*
 * Maps a communication right's not-allowed reason code to the handler that reacts to it. The
 * free-text and no-freeshots reasons get a paywall strategy created for the given origin.
 * Incomplete profile and missing photo reuse injected strategies. Hourly and daily contact caps
 * get a new message-cap strategy bound to the right, and every other code falls back to a dialog
 * strategy.
 */
package app.paywall.rights

import app.injection.factories2.DialogBuilderFactory
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.communication.core.rights.domain.model.MessageCapType
import messaging.quality.BelteRiaErrorHandler
import peltabex.DlsNotAllowedReasonStrategy
import peltabex.EditGalleryReasonHandlingStrategy
import peltabex.IncompleteProfileReasonHandlingStrategy
import peltabex.MessageCapReasonHandlingStrategy
import peltabex.NotAllowedReasonHandler
import peltabex.PaywallReasonHandlingStrategyFactory

class NotAllowedReasonHandlingStrategyProvider(
    private val messageErrorManager: BelteRiaErrorHandler,
    private val noPhotoReasonHandlingStrategy: EditGalleryReasonHandlingStrategy,
    private val incompleteProfileReasonHandlingStrategy: IncompleteProfileReasonHandlingStrategy,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val premiumReasonHandlingStrategyFactory: PaywallReasonHandlingStrategyFactory
) {
    fun getReasonHandlingStrategy(
        right: CommunicationRight,
        paywallOrigin: PaywallOrigin
    ): NotAllowedReasonHandler {
        // The outer when only separates the two paywall codes, and the nested when reads the same
        // code again for the rest. Adding a code to either branch changes which handler it gets.
        return when (right.notAllowedReasonCode) {
            NotAllowedReasonCode.FREETEXT_NOT_ALLOWED, NotAllowedReasonCode.NO_FREESHOTS_LEFT -> premiumReasonHandlingStrategyFactory.create(
                paywallOrigin
            )
            else -> when (right.notAllowedReasonCode) {
                NotAllowedReasonCode.PROFILE_COMPLETE_NOT_ENOUGH -> {
                    // Injected strategies are returned as they are, so every call for this reason
                    // shares one instance and never sees the right or origin.
                    this.incompleteProfileReasonHandlingStrategy
                }
                NotAllowedReasonCode.NO_ACTIVE_PHOTO -> {
                    this.noPhotoReasonHandlingStrategy
                }
                NotAllowedReasonCode.CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR -> {
                    // The hour and day caps build the same strategy type and differ only in
                    // MessageCapType; for example, CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY gets
                    // MessageCapType.DAY.
                    MessageCapReasonHandlingStrategy(
                        communicationRight = right,
                        messageCapType = MessageCapType.HOUR,
                        messageErrorManager = messageErrorManager
                    )
                }
                NotAllowedReasonCode.CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY -> {
                    MessageCapReasonHandlingStrategy(
                        communicationRight = right,
                        messageCapType = MessageCapType.DAY,
                        messageErrorManager = messageErrorManager
                    )
                }
                else -> {
                    // Any code not listed above lands here, including values added to the enum
                    // later. It gets the right and the dialog builder factory.
                    DlsNotAllowedReasonStrategy(right, dlsAlertDialogBuilderProvider)
                }
            }
        }
    }
}
