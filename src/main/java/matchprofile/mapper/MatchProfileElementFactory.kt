/*
 * Picks the compatibility element for a match profile. It builds an insight element with a
 * like-button state when compatibility is shown and an insight exists. Otherwise it uses the
 * matching mapper's element.
 */
package matchprofile.mapper

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

internal class MatchProfileElementFactory(
    private val matchProfileMatchingFactory: MatchingCompatibilityMapper,
    private val likeButtonStateFactory: LikeButtonStateFactory
) {

    private fun createCompatibilityElement(
        insight: CompatibilityInsight,
        like: Like.Insight?,
        isLikeAble: Boolean,
        isLoading: Boolean,
        contactState: ContactState
    ): MatchProfileElement.Compatibility {
        // The button state combines the like and loading values computed in create with the
        // profile's contact state.
        val state = likeButtonStateFactory.create(like, isLikeAble, isLoading, contactState)
        return MatchProfileElement.Compatibility.Insight(insight, state)
    }

    private fun createMatchingElement(
        matchProfile: MatchProfile,
        showCompatibility: Boolean
    ): MatchProfileElement.Compatibility = matchProfileMatchingFactory.toMatching(matchProfile, showCompatibility)

    fun create(
        showCompatibility: Boolean,
        matchProfile: MatchProfile,
        likeState: MatchProfileLikeState,
        isLikeAble: Boolean
    ): MatchProfileElement = if (showCompatibility && matchProfile.compatibilityInsight != null) {
        val insight = matchProfile.compatibilityInsight

        // A like counts only in the Liked state, and every other state gives null. Below, it is
        // narrowed to Like.Insight, so a Liked state holding another like type passes null.
        val like = (likeState as? MatchProfileLikeState.Liked)?.like

        // Loading is true only for an in-progress insight like; an InProgress like of another type
        // leaves this button not loading.
        createCompatibilityElement(
            insight = insight,
            like = like as? Like.Insight,
            isLikeAble = isLikeAble,
            isLoading = likeState is MatchProfileLikeState.InProgress && likeState.like is Like.Insight,
            contactState = matchProfile.contactState
        )
    } else {
        // Reached when compatibility is off or the insight is null; showCompatibility is still
        // forwarded to the mapper.
        createMatchingElement(
            matchProfile = matchProfile,
            showCompatibility = showCompatibility
        )
    }
}
