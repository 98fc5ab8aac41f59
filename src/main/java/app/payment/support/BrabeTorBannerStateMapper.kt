package app.payment.support

import app.mapping.Mapper
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiState
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

/**
 * Turns the like scarcity status into the state of its banner on the match list: one state per
 * sent like of the challenge, an end state for a user who became premium, and hidden when the
 * user takes no part or has completed the challenge.
 */
class BrabeTorBannerStateMapper : Mapper<BrabeTorStatus, BrabeTorBannerUiState> {
    /**
     * No else, so a new status fails compilation until it is mapped here.
     */
    override fun map(from: BrabeTorStatus): BrabeTorBannerUiState = when (from) {
        BrabeTorStatus.NO_LIKE_SENT -> BrabeTorBannerUiState.Initial
        BrabeTorStatus.ONE_LIKE_SENT -> BrabeTorBannerUiState.FirstLikeSent
        BrabeTorStatus.TWO_LIKES_SENT -> BrabeTorBannerUiState.SecondLikeSent
        BrabeTorStatus.THREE_LIKES_SENT -> BrabeTorBannerUiState.ThirdLikeSent
        BrabeTorStatus.BECAME_PREMIUM -> BrabeTorBannerUiState.UserBecamePremium
        // Completed and not participating both hide the banner, so neither shows an end state.
        BrabeTorStatus.CHALLENGE_COMPLETED,
        BrabeTorStatus.NOT_PARTICIPATING -> BrabeTorBannerUiState.Hidden
    }
}
