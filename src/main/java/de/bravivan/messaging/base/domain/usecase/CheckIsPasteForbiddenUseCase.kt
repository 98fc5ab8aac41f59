/*
 * Decides whether a text change in messaging must be rejected as a forbidden paste, and sends a
 * tracking event when it is. The check applies only while PasteForbiddenToggle is enabled, and
 * otherwise always allows. It rejects when no text messages have been exchanged yet and the
 * counted word difference exceeds three. Callers use invoke, which returns the decision and tracks
 * in the same call.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.messaging.base.domain.model.PasteForbiddenToggle
import de.bravivan.toggles.domain.IsFeatureEnabledUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService

class CheckIsPasteForbiddenUseCase(
    private val countWordsDiffUseCase: CountWordsDiffUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val trackingService: TrackingService
) {
    private fun isPasteForbidden(hasExchangedTextMessages: Boolean, newText: String?, oldText: String?): Boolean =
        if (isFeatureEnabled(PasteForbiddenToggle)) {
            val diff = countWordsDiffUseCase(4, newText, oldText)
            // Example: with no messages exchanged, a diff of 4 gives true, while a diff of 3 or
            // any prior exchange gives false.
            !hasExchangedTextMessages && diff > 3
        } else false

    private fun trackPasteForbidden(params: TrackingParams) =
        trackingService.trackEvent(
            TrackingEvent.MESSAGING_PASTE_ERROR_SHOWN, listOf(
                TrackingParameter("cd1", params.partnerChiffre),
                TrackingParameter(
                    "path_name",
                    params.pathName
                )
            )
        )

    operator fun invoke(
        hasExchangedTextMessages: Boolean,
        newText: String? = null,
        oldText: String? = null,
        trackingParams: TrackingParams
    ): Boolean {
        val isPasteForbidden = isPasteForbidden(hasExchangedTextMessages, newText, oldText)
        // Only a forbidden result is tracked, so allowed pastes send no event.
        if (isPasteForbidden) {
            trackPasteForbidden(trackingParams)
        }

        return isPasteForbidden
    }

    data class TrackingParams(
        val partnerChiffre: String,
        val pathName: String
    )
}
