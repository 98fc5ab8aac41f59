package de.bravivan.matchprofile.view.model

import de.bravivan.contract.messaging.base.domain.model.Like

/** Which like the user has given on a partner's profile, if any, and whether one is being sent. */
sealed interface MatchProfileLikeState {

    /** No like has been given on the profile. */
    data object NothingLiked : MatchProfileLikeState

    /** [like] is being sent. */
    data class InProgress(val like: Like) : MatchProfileLikeState

    /** [like] has been given. */
    data class Liked(val like: Like) : MatchProfileLikeState
}
