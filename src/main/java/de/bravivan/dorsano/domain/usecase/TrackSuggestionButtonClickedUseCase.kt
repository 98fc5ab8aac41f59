/*
 * Tracks a click on the own-profile lifestyle suggestion button, sending one event whose only
 * parameter is the category mapped to a subcategory string.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.Mapper
import tracking.TrackingService

class TrackSuggestionButtonClickedUseCase(
    private val trackingService: TrackingService,
    private val lifestyleCategoryMapper: Mapper<LifestyleCategoryType, String>,
) {
    operator fun invoke(category: LifestyleCategoryType) {
        // The mapper turns the category into the subcategory label; the viewed use case builds its
        // parameters the same way and differs only in the event sent.
        val subcategory = lifestyleCategoryMapper.map(category)
        val trackingParameter = setOf(
            TrackingParameter("subcategory", subcategory)
        )

        trackingService.trackEvent(
            event = TrackingEvent.OWN_PROFILE_LIFESTYLE_SUGGESTION_BUTTON_CLICK,
            parameter = trackingParameter
        )
    }
}
