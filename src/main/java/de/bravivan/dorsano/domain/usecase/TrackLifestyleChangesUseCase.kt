/*
 * Contract for tracking how the answer selection in one lifestyle category differs from the
 * initial selection, given the lifestyles on offer.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.elementvalues.domain.model.Lifestyle
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType

interface TrackLifestyleChangesUseCase {
    operator fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        selectedAnswerIds: Set<Long>,
        initiallySelectedAnswerIds: Set<Long>,
        availableLifestyles: List<Lifestyle>
    )
}
