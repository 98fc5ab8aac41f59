/*
 * Turns personality-result screen events into GenericDwhEvent tracking records. Each override
 * starts from a shared base event and fills the element fields from the incoming event, passing
 * category identifiers through PersonalityCategoryKeyMapper. Motivation and principle clicks are
 * not overridden, so they fall back to the interface's NoOp defaults.
 */
package personality.result

import de.bravivan.contract.tracking.core.model.GenericDwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnGroupInfoClicked
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnPageChanged
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScoringInfoClick
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScoringInfoView
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScrollToEnd
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnTraitInfoClicked
import personality.category.mapping.PersonalityCategoryKeyMapper

class DwhPersonalityResultTracker(
    private val categoryMapper: PersonalityCategoryKeyMapper,
) : PersonalityResultTracker {

    /**
     * Every event is built from this template with copy, so category and subcategory are the same
     * for all events this class emits.
     */
    private val baseEvent = GenericDwhEvent(
        category = "own_profile",
        subcategory = "personalitytest_result",
    )
    /**
     * If groupId is null, format prints "group_null". A groupId whose name is HIGH gives
     * "group_high".
     */
    override fun onScoringInfoClick(event: OnScoringInfoClick): TrackingEvent = with(event) {
        baseEvent.copy(
            elementType = "click",
            elementAction = "testresultScoringInfo",
            elementDetail1 = categoryMapper.map(categoryId),
            elementDetail2 = "group_%s".format(groupId?.name?.lowercase())
        )
    }

    /**
     * This uses the same action and details as the click event above, so only elementType tells a
     * view apart from a click.
     */
    override fun onScoringInfoView(event: OnScoringInfoView): TrackingEvent = with(event) {
        baseEvent.copy(
            elementType = "view",
            elementAction = "testresultScoringInfo",
            elementDetail1 = categoryMapper.map(categoryId),
            elementDetail2 = "group_%s".format(groupId?.name?.lowercase())
        )
    }

    /**
     * The group comes from group.identifier instead of a groupId field. A null identifier gives
     * "group_null". The return type is narrowed to GenericDwhEvent, which the interface's
     * TrackingEvent return type allows.
     */
    override fun onGroupInfoClicked(event: OnGroupInfoClicked): GenericDwhEvent = with(event) {
        baseEvent.copy(
            elementType = "click",
            elementAction = "group_tooltip",
            elementDetail1 = categoryMapper.map(categoryId),
            elementDetail2 = "group_%s".format(group.identifier?.name?.lowercase())
        )
    }

    /**
     * Here the mapped category goes into elementAction rather than elementDetail1, and no detail
     * fields are set.
     */
    override fun onPageChanged(event: OnPageChanged): GenericDwhEvent = with(event) {
        baseEvent.copy(
            elementType = "click",
            elementAction = categoryMapper.map(category),
        )
    }

    /**
     * If either the category or its identifier is null, the mapper is skipped and elementDetail1
     * stays null.
     */
    override fun onScrollToEnd(event: OnScrollToEnd): GenericDwhEvent = with(event) {
        baseEvent.copy(
            elementType = "view",
            elementAction = "end_of_result",
            elementDetail1 = category?.identifier?.let { categoryMapper.map(it) },
        )
    }

    /**
     * The trait identifier is passed through as it is, without going through the category mapper.
     */
    override fun onTraitInfoClicked(event: OnTraitInfoClicked): GenericDwhEvent = with(event) {
        baseEvent.copy(
            elementType = "click",
            elementAction = "tooltip",
            elementDetail1 = categoryMapper.map(categoryId),
            elementDetail2 = trait.identifier,
        )
    }
}
