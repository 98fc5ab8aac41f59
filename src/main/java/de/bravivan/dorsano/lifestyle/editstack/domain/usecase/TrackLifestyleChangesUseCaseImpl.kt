/*
 * Turns a before-and-after comparison of selected answer ids into at most two tracking events, one
 * add and one remove. invoke computes both set differences and hands each non-empty one to a
 * helper. The helper maps the ids to lifestyle types through availableLifestyles, joins them into
 * the target id and tags the event with the category's mapped subcategory. Nothing is kept between
 * calls.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.AddLifestyleValueItemTrackingEvent
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.RemovedLifestyleValueItemTrackingEvent
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import app.mapping.Mapper

/**
 * Separator between joined types in the target id, so two resolved types give their string forms
 * as first,second.
 */
private const val TARGET_ID_KEY_SEPARATOR = ","

class TrackLifestyleChangesUseCaseImpl(
    private val mapper: Mapper<LifestyleCategoryType, String>,
    private val trackEvent: TrackEventUseCase
) : TrackLifestyleChangesUseCase {

    // Resolves each answer id to its lifestyle type, UNKNOWN when no matching lifestyle exists.
    private fun Set<Long>.getChangedKeys(lifestyles: List<Lifestyle>): List<LifestyleType> {
        // The result keeps one entry per id, so two ids with no match produce UNKNOWN twice, and
        // each id costs a linear scan of the list.
        return map { answerKey ->
            lifestyles.find { it.identifier == answerKey }?.type ?: LifestyleType.UNKNOWN
        }
    }

    /**
     * The same mapping feeds both add and remove events, so one category always reports one
     * subcategory.
     */
    private fun getSubCategory(lifestyleCategoryType: LifestyleCategoryType): String {
        return mapper.map(lifestyleCategoryType)
    }

    /**
     * Sends one event; it is called only with added answers.
     */
    private fun trackAddedLifestyles(
        addedAnswerKeys: Set<Long>,
        lifestyles: List<Lifestyle>,
        lifestyleCategoryType: LifestyleCategoryType
    ) {
        trackEvent(
            AddLifestyleValueItemTrackingEvent(
                getSubCategory(lifestyleCategoryType),
                addedAnswerKeys.getChangedKeys(lifestyles).joinToString(TARGET_ID_KEY_SEPARATOR)
            )
        )
    }

    /**
     * Sends one event; it is called only with removed answers.
     */
    private fun trackRemovedLifestyles(
        removedAnswerKeys: Set<Long>,
        lifestyles: List<Lifestyle>,
        lifestyleCategoryType: LifestyleCategoryType
    ) {
        trackEvent(
            RemovedLifestyleValueItemTrackingEvent(
                getSubCategory(lifestyleCategoryType),
                removedAnswerKeys.getChangedKeys(lifestyles).joinToString(TARGET_ID_KEY_SEPARATOR)
            )
        )
    }

    override fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        selectedAnswerIds: Set<Long>,
        initiallySelectedAnswerIds: Set<Long>,
        availableLifestyles: List<Lifestyle>
    ) {
        // Example: initial {1,2} and selected {2,3} give added {3} and removed {1}, while
        // identical sets send nothing.
        val addedKeys = selectedAnswerIds - initiallySelectedAnswerIds
        val removedKeys = initiallySelectedAnswerIds - selectedAnswerIds

        // Add is tracked before remove, and each event goes out only when its set is not empty.
        if (addedKeys.isNotEmpty()) trackAddedLifestyles(addedKeys, availableLifestyles, lifestyleCategoryType)
        if (removedKeys.isNotEmpty()) trackRemovedLifestyles(removedKeys, availableLifestyles, lifestyleCategoryType)
    }
}
