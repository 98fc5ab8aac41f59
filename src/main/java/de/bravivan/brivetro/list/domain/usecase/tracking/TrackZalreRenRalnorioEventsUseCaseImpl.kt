/*
 * Sends one fixed click event through the injected tracking service, with the three string
 * arguments attached as custom dimension parameters.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import tracking.TrackingService

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import collections.TrackingParameters

/**
 * Keys for the parameters: chiffre goes under cd1, card position under cd2 and item name under
 * cd3, which is not the argument order of trackClick.
 */
private const val CUSTOM_DIMENSION_1 = "cd1"
private const val CUSTOM_DIMENSION_2 = "cd2"
private const val CUSTOM_DIMENSION_3 = "cd3"

class TrackZalreRenRalnorioEventsUseCaseImpl(
    private val trackingService: TrackingService
) : TrackZalreRenRalnorioEventsUseCase {

    private fun trackEvent(
        event: TrackingEvent,
        cardPosition: String,
        chiffre: String,
        itemName: String
    ) {
        // The three parameters are built into an array and spread into the vararg of
        // TrackingParameters.of.
        trackingService.track(
            event,
            TrackingParameters.of(
                *arrayOf(
                    TrackingParameter(
                        CUSTOM_DIMENSION_1,
                        chiffre
                    ),
                    TrackingParameter(
                        CUSTOM_DIMENSION_2,
                        cardPosition
                    ),
                    TrackingParameter(
                        CUSTOM_DIMENSION_3,
                        itemName
                    )
                )
            )
        )
    }

    /**
     * Every click is reported as SPECIAL_SIMILARITY_RALNORIO_CLICK, and the values are forwarded
     * without any checks.
     */
    override fun trackClick(cardPosition: String, chiffre: String, itemName: String) =
        trackEvent(
            TrackingEvent.SPECIAL_SIMILARITY_RALNORIO_CLICK,
            cardPosition,
            chiffre,
            itemName
        )
}
