/*
 * Builds the about-me element of a match profile together with its like button state, or returns
 * null when there is no statement.
 */
package app.feature.wrapper

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import matchprofile.mapper.LikeButtonStateFactory

class AboutMeStatementMapper(
    private val likeButtonStateFactory: LikeButtonStateFactory
) {
    fun toAboutMeElement(
        matchProfileInformation: MatchProfileInformation,
        likeState: MatchProfileLikeState,
        isEnabled: Boolean,
        isVisible: Boolean,
        contactState: ContactState
    ) = if (matchProfileInformation.aboutMeStatement.isNullOrEmpty()) {
        null
    } else {
        // A Liked or InProgress state whose like targets another element gives no like and
        // isLoading false here, so only likes on this statement affect its button.
        MatchProfileElement.AboutMeStatement(
            matchProfileInformation.aboutMeStatement,
            likeButtonStateFactory.create(
                (likeState as? MatchProfileLikeState.Liked)?.like?.let { it as? Like.AboutMeStatement },
                isEnabled,
                isLoading = (likeState as? MatchProfileLikeState.InProgress)?.like is Like.AboutMeStatement,
                contactState
            ),
            isVisible
        )
    }
}
