/*
 * Contract for tracking which lifestyle answers in one category were added or removed, compared
 * with the answers selected initially.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

interface TrackLifestyleChangesUseCase {
    operator fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        selectedAnswerIds: Set<Long>,
        initiallySelectedAnswerIds: Set<Long>,
        availableLifestyles: List<Lifestyle>
    )
}
