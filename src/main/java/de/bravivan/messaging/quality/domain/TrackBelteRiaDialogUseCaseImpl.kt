/*
 * Turns a quality error into at most one tracking event sent through the injected
 * TrackEventUseCase. Three error kinds are deliberately ignored through noOp, while the day cap,
 * hour cap and paste-blocked kinds each call trackError with their own subcategory. The class
 * keeps no state, so each call stands alone.
 */
package de.bravivan.messaging.quality.domain

import app.util.CommonUtils.noOp
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.GenericDwhEvent

class TrackBelteRiaDialogUseCaseImpl(private val trackEvent: TrackEventUseCase) :
    TrackBelteRiaDialogUseCase {

    override fun invoke(error: MessageError.QualityError) {
        // A new QualityError subtype needs its own branch here, or it is not tracked.
        when (error) {
            // These errors are not tracked
            is MessageError.QualityError.BlockedFreeshot -> noOp()
            is MessageError.QualityError.InitialMessageContainsContactData -> noOp()
            is MessageError.QualityError.NotEnoughWordsError -> noOp()
            is MessageError.QualityError.MessageCapReachedDay -> trackError("message_capping_day")
            is MessageError.QualityError.MessageCapReachedHour -> trackError("message_capping_hour")
            is MessageError.QualityError.InitialMessagePasteNotAllowed -> trackError("copy_paste_barrier")
        }
    }

    /**
     * All tracked errors share category, action and target, and only the subcategory differs. For
     * example, MessageCapReachedHour gives subcategory message_capping_hour with action
     * layer_view.
     */
    private fun trackError(event: String) = trackEvent.invoke(
        GenericDwhEvent(
            category = "messaging",
            subcategory = event,
            action = "layer_view",
            targetId = "layer",
        )
    )

}
