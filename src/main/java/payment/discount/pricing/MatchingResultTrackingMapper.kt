/*
 * Turns matching-result UI events into GenericDwhEvent analytics records. Each record is a copy of
 * one base event with the action, the target and, for tooltip clicks only, custom dimensions
 * filled in. Copying keeps the shared category and subcategory on every record, and categoryMapper
 * is consulted only for the two tooltip events.
 */
package payment.discount.pricing

import de.bravivan.contract.tracking.core.model.GenericDwhEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import personality.category.mapping.PersonalityCategoryKeyMapper

internal class MatchingResultTrackingMapper(private val categoryMapper: PersonalityCategoryKeyMapper) : MatchingResultTrackingEvents {

    /**
     * Built once per mapper; each override derives from it through copy with named arguments, so
     * any field not named keeps the base value.
     */
    private val baseEvent = GenericDwhEvent(category = "partner_profile", subcategory = "matching_result")
    /**
     * cd2 lowercases the group identifier's name, so a name ABC becomes group_abc. When the
     * identifier or its name is null, the template renders the text null, giving group_null.
     */
    override fun trackGroupInfoClicked(event: MatchingResultUiEvent.OnGroupInfoClicked): GenericDwhEvent =
        baseEvent.copy(
            action = "click",
            targetId = "group_tooltip",
            cd1 = categoryMapper.map(event.categoryId),
            cd2 = "group_${event.group.identifier?.name?.lowercase()}"
        )

    override fun trackOverallFitHabits(event: MatchingResultUiEvent.OnOverallFitHabitsClicked): GenericDwhEvent =
        baseEvent.copy(
            action = "click",
            targetId = "introHabitBar"
        )

    override fun trackOverallFitInterests(event: MatchingResultUiEvent.OnOverallFitInterestsClicked): GenericDwhEvent =
        baseEvent.copy(
            action = "click",
            targetId = "introInterestsBar"
        )

    override fun trackOverallFitPersonality(event: MatchingResultUiEvent.OnOverallFitPersonalityClicked): GenericDwhEvent =
        baseEvent.copy(
            action = "click",
            targetId = "introPersonalityBar"
        )

    /**
     * Reaching the end of the result is recorded as a view, not a click.
     */
    override fun trackScrollToEnd(event: MatchingResultUiEvent.OnScrollToEnd): GenericDwhEvent =
        baseEvent.copy(
            action = "view",
            targetId = "end_of_result"
        )

    /**
     * Unlike the group tooltip, cd2 here is the trait identifier as it stands, with no prefix or
     * lowercasing.
     */
    override fun trackTraitInfoClicked(event: MatchingResultUiEvent.OnTraitInfoClicked): GenericDwhEvent =
        baseEvent.copy(
            action = "click",
            targetId = "tooltip",
            cd1 = categoryMapper.map(event.categoryId),
            cd2 = event.trait.identifier,
        )
}
