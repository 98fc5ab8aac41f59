/*
 * Chooses which floating action button a match profile screen shows, based on the contact state,
 * the current like state, the pending onboarding step and the partner profile type. Featured
 * profiles get no button. Otherwise the contact state picks the variant, and the two like flags
 * and the onboarding check are used only by the Like variant, which the private helper builds.
 */
package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

internal class MatchProfileFabMapper {

    fun createFabConfiguration(contactState: ContactState, likeState: MatchProfileLikeState, onboardingState: MatchProfileOnboarding, partnerProfileType: PartnerProfileType): MatchProfileFabConfiguration {

        // This check runs first, so a featured profile never shows a button, whatever its contact
        // or like state.
        if(partnerProfileType.isFeaturedProfile()) {
            return MatchProfileFabConfiguration.None
        }

        // Only an in-progress like of the Like.Profile kind counts as sending; any other like
        // state or like type gives false.
        val likeStateInProgress = likeState as? MatchProfileLikeState.InProgress
        val isSendingProfileLike = likeStateInProgress?.let {
            it.like is Like.Profile
        } ?: false

        // A finished Like.Profile sets the liked flag. For example, InProgress with a profile like
        // gives sending true and liked false.
        val likeStateLiked = likeState as? MatchProfileLikeState.Liked
        val isProfileLiked = likeStateLiked?.let {
            it.like is Like.Profile
        } ?: false

        // The when covers every ContactState and has no else, so adding a new enum value will not
        // compile until it is handled here.
        return when(contactState) {
            // The two like cases differ only in the annotation flag: true when there is no contact
            // yet, false for an incoming request.
            ContactState.NOCONTACT -> createLikeConfiguration(
                isSendingProfileLike,
                isProfileLiked,
                true,
                onboardingState
            )
            ContactState.INCOMING -> createLikeConfiguration(
                isSendingProfileLike,
                isProfileLiked,
                false,
                onboardingState
            )
            ContactState.ACCEPTED -> MatchProfileFabConfiguration.Chat
            // The onboarding hint on the add-message button is on only when the pending onboarding
            // step is AddMessage.
            ContactState.OUTGOING -> MatchProfileFabConfiguration.AddMessage(onboardingState is MatchProfileOnboarding.AddMessage)
        }
    }

    /**
     * All four values are passed by position, so a swapped Boolean still compiles but changes what
     * the Like button shows.
     */
    private fun createLikeConfiguration(isSendingProfileLike: Boolean, isProfileLiked: Boolean, displayAnnotation: Boolean, onboardingState: MatchProfileOnboarding) =
            MatchProfileFabConfiguration.Like(isSendingProfileLike, isProfileLiked, onboardingState is MatchProfileOnboarding.ProfileLike, displayAnnotation)
}
