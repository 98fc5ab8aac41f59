/*
 * Turns a submitted lifestyle suggestion into one tracking call: the category type is mapped to a
 * string for subcategory, the raw suggestion text becomes cd1, and the event goes to the tracking
 * use case, with nothing returned or stored.
 */
package de.bravivan.dorsano.lifestyle.suggestion.domain.usecase

import app.mapping.Mapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.lifestyle.suggestion.domain.tracking.OwnProfileLifestyleSuggestionSubmitTrackingEvent
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

class SubmitLifestyleSuggestionUseCase(
    private val trackEvent: TrackEventUseCase,
    private val lifestyleCategoryMapper: Mapper<LifestyleCategoryType, String>
) {
    /**
     * As an operator invoke, callers run it as useCase(text, type), and any exception from the
     * mapper or tracker propagates.
     */
    operator fun invoke(suggestion: String, categoryType: LifestyleCategoryType) {
        trackEvent(
            OwnProfileLifestyleSuggestionSubmitTrackingEvent(
                subcategory = lifestyleCategoryMapper.map(categoryType),
                cd1 = suggestion
            )
        )
    }
}
