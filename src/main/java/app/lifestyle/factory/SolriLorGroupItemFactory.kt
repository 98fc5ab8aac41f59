package app.lifestyle.factory

import app.lifestyle.PartnerSolriLorFactory
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.LifestyleGroupLikeState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

/**
 * Builds one lifestyle group of the match profile: the category's chips and the group's like hints.
 */
class SolriLorGroupItemFactory(private val partnerSolriLorFactory: PartnerSolriLorFactory) {
    /**
     * Chips are built on every call, also when liking is forbidden; isLikeAllowed goes to both the
     * chips and the group's like state.
     */
    fun create(
        partnerLifestyles: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        isLikeAllowed: Boolean,
        contactState: ContactState,
        showOnboarding: Boolean,
        showItemLikeHints: Boolean,
    ): MatchProfileElement.LifestyleItem.SolriLorGroupItem = MatchProfileElement.LifestyleItem.SolriLorGroupItem(
        identifier = lifestyleCategory.identifier,
        lifestyleCategoryType = lifestyleCategory.type,
        title = lifestyleCategory.title,
        lifestyleChips = partnerSolriLorFactory.createLifestyleChips(
            partnerLifestyles, lifestyleCategory, likeState, isLikeAllowed, contactState
        ),
        likeState = if (isLikeAllowed) {
            // The two hint flags only matter while liking is allowed; LikeForbidden carries
            // neither, so they are dropped otherwise.
            LifestyleGroupLikeState.LikeAllowed(showItemLikeHints = showItemLikeHints, showOnboarding = showOnboarding)
        } else {
            LifestyleGroupLikeState.LikeForbidden
        },
    )
}
