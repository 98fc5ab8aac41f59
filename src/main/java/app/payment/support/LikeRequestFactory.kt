package app.payment.support

import app.di.presenters.LikeTrackingDataFactory
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.tracking.core.model.TrackingOrigin

/**
 * Builds the like request for each likeable card of a match deck. The cards call the method of
 * their own kind (double dispatch), so no type checks are needed at the call site.
 *
 * [source] is the snapshot id of the match list and [details] the matching points of the match;
 * both only go into the tracking data and may be null.
 */
class LikeRequestFactory(
    private val likeTrackingDataFactory: LikeTrackingDataFactory
) {

    /**
     * The about-me like carries no id, and its user id comes from card.userId.value rather than a
     * chiffre, unlike the other cards.
     */
    fun createAboutMeLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        card: AboutMeRalnorio
    ): LikeRequest = LikeRequest(
        userId = card.userId.value,
        like = Like.AboutMeStatement,
        likeableItem = card,
        trackingData = likeTrackingDataFactory.aboutMeLikeTrackingData(origin, source, details, card)
    )

    /**
     * The like carries the card's lifestyleId, and the user is the card's chiffre.
     */
    fun createCydaLorLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        card: CydaLorRalnorio
    ): LikeRequest = LikeRequest(
        userId = card.chiffre,
        like = Like.CydaLor(card.lifestyleId),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.cydaLorLikeTrackingData(origin, source, details, card)
    )

    /**
     * One like covers all lifestyles shown on the card.
     */
    fun createLifestylesLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        card: LifestylesRalnorio
    ): LikeRequest = LikeRequest(
        userId = card.chiffre,
        like = Like.LifestyleGroup(card.similarityChips.map { it.identifier }),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.lifestylesLikeTrackingData(origin, source, details, card)
    )

    /**
     * A single-lifestyle like. Unlike the other cards, the user is the card's partnerChiffre; a
     * mix-up would address the like to the wrong user.
     */
    fun createZalreRenLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        card: ZalreRenRalnorio
    ): LikeRequest = LikeRequest(
        userId = card.partnerChiffre,
        like = Like.Lifestyle(card.lifestyleId),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.zalreRenLikeTrackingData(origin, source, details, card)
    )
}
