/*
 * Tracks a click on the own-profile search bar as a DwhEvent, tagged with the lifestyle category
 * mapped to a string.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import app.mapping.Mapper
import tracking.TrackingService

class TrackLifestyleSearchClickUseCase internal constructor(
    private val lifestyleCategoryToStringMapper: Mapper<LifestyleCategoryType, String>,
    private val trackingService: TrackingService
) {
    operator fun invoke(lifestyleCategoryType: LifestyleCategoryType) {
        // A new anonymous event is built on each call, so its subcategory reflects the category
        // passed this time while category, action and target id stay fixed.
        val dwhEvent = object : DwhEvent {
            override val category: String = "own_profile"
            override val action: String = "click"
            override val targetId: String = "search_bar"
            override val subcategory: String = lifestyleCategoryToStringMapper.map(lifestyleCategoryType)
        }
        trackingService.trackDwhEvent(dwhEvent)
    }
}
