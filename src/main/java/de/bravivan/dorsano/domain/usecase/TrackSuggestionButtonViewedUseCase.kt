/*
 * Tracks that the own-profile lifestyle suggestion button was shown, sending one view event whose
 * only parameter is the category mapped to a subcategory string.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.Mapper
import tracking.TrackingService

class TrackSuggestionButtonViewedUseCase(
    private val trackingService: TrackingService,
    private val lifestyleCategoryMapper: Mapper<LifestyleCategoryType, String>,
) {
    operator fun invoke(category: LifestyleCategoryType) {
        val subcategory = lifestyleCategoryMapper.map(category)
        val trackingParameter = setOf(
            TrackingParameter("subcategory", subcategory)
        )

        // Only the event constant separates this from the click tracking; the single subcategory
        // parameter is built in the same way.
        trackingService.trackEvent(
            event = TrackingEvent.OWN_PROFILE_LIFESTYLE_SUGGESTION_BUTTON_VIEW,
            parameter = trackingParameter
        )
    }
}
