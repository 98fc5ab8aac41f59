/*
 * Builds a feedback tracking event for one compatibility check item and passes it to the tracking
 * use case, returning nothing.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import app.serialization.JsonConverter
import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckItemResponse
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.domain.model.tracking.FeedbackCompatibilityCheckTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class SendCompatibilityCheckItemFeedbackUseCase(
    private val jsonSerializer: JsonConverter,
    private val trackEvent: TrackEventUseCase,
) {
    operator fun invoke(partnerId: String, item: CompatibilityCheckItem, index: Int, feedback: CompatibilityCheckItemFeedback) {
        val response = CompatibilityCheckItemResponse(item.headline, item.text, item.messageIdeaText)
        // The item's headline, text and message idea are sent as JSON, converted as
        // CompatibilityCheckItemResponse. The tracked position is one-based, so index 0 is sent as
        // 1.
        val trackingEvent = FeedbackCompatibilityCheckTrackingEvent(partnerId, parse(feedback), index + 1, jsonSerializer.toJsonAs(response, CompatibilityCheckItemResponse::class.java))

        trackEvent(trackingEvent)
    }

    /**
     * Only Positive maps to "positive"; every other feedback value maps to "negative".
     */
    private fun parse(feedback: CompatibilityCheckItemFeedback) = when (feedback) {
        CompatibilityCheckItemFeedback.Positive -> "positive"
        else -> "negative"
    }
}
