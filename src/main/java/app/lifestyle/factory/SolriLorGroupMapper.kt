package app.lifestyle.factory

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

/**
 * Maps the partner's lifestyle answers to one chip group per category type; groups without chips
 * are left out.
 */
class SolriLorGroupMapper(
    private val getLifestyleCategoryUseCase: GetLifestyleCategoryUseCase,
    private val solriLorGroupItemFactory: SolriLorGroupItemFactory,
) {
    /**
     * Keyed by category type, so when two items resolve to the same type, toMap keeps the later
     * one.
     */
    fun mapChipGroups(
        profile: MatchProfile,
        likeState: MatchProfileLikeState,
        isLikeAllowed: Boolean,
        initiallySelectedCategory: Long?,
        tooltipTargets: Set<Long>,
    ): Map<LifestyleCategoryType, MatchProfileElement> =
        profile.lifestyleCategoryItems.mapNotNull { partnerLifestyles ->
            val lifestyleCategory = getLifestyleCategoryUseCase(partnerLifestyles.identifier)
            // Onboarding shows only for the initially selected category, and a null selection
            // matches none. A group with no chips becomes null and is left out.
            solriLorGroupItemFactory.create(
                partnerLifestyles = partnerLifestyles,
                lifestyleCategory = lifestyleCategory,
                likeState = likeState,
                isLikeAllowed = isLikeAllowed,
                contactState = profile.contactState,
                showOnboarding = initiallySelectedCategory == lifestyleCategory.identifier,
                showItemLikeHints = lifestyleCategory.identifier in tooltipTargets,
            ).takeIf { it.lifestyleChips.isNotEmpty() }
                ?.let { lifestyleCategory.type to it }
        }.toMap()
}
