/*
 * Tracks edits to a lifestyle category: it first records a generic profile element edit, then
 * diffs the current answer ids against the initial ones and sends at most one add event and one
 * remove event, each listing the changed lifestyle types.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.domain.model.Lifestyle
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.domain.model.LifestyleType
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.Mapper
import tracking.TrackingService

internal class TrackLifestyleChangesUseCaseImpl(
    private val trackingService: TrackingService,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val mapper: Mapper<LifestyleCategoryType, String>
) : TrackLifestyleChangesUseCase {
    override operator fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        selectedAnswerIds: Set<Long>,
        initiallySelectedAnswerIds: Set<Long>,
        availableLifestyles: List<Lifestyle>
    ) {
        // Plain set differences: with initial {1, 2} and selected {2, 3}, added is {3} and removed
        // is {1}; ids present in both sets are ignored.
        val addedIds = selectedAnswerIds - initiallySelectedAnswerIds
        val removedIds = initiallySelectedAnswerIds - selectedAnswerIds

        // Sent before the diffs are checked, so it fires even when nothing was added or removed.
        trackProfileElementEditedUseCase.track(EditProfileElementOrigin.Lifestyle)
        trackChanges(lifestyleCategoryType, addedIds, TrackingEvent.ADD_SIMILARITY_VALUE_ITEM, availableLifestyles)
        trackChanges(lifestyleCategoryType, removedIds, TrackingEvent.REMOVE_SIMILARITY_VALUE_ITEM, availableLifestyles)
    }

    private fun trackChanges(
        categoryType: LifestyleCategoryType,
        changedIds: Set<Long>,
        event: TrackingEvent,
        relevantItems: List<Lifestyle>
    ) {
        // An id with no matching lifestyle still counts and is reported as UNKNOWN, so the list
        // has one entry per changed id.
        val lifestyles = changedIds.map {
            relevantItems.find { lifestyle -> lifestyle.identifier == it }?.type
                ?: LifestyleType.UNKNOWN
        }
        val subcategory = mapper.map(categoryType)
        // An empty diff sends nothing; otherwise a single event carries all types joined by commas
        // in target_id, so two added ids give one event, not two.
        if (lifestyles.isNotEmpty()) {
            trackingService.trackEvent(
                event = event,
                parameter = setOf(
                    TrackingParameter("subcategory", subcategory),
                    TrackingParameter("target_id", lifestyles.joinToString(","))
                )
            )
        }
    }
}
