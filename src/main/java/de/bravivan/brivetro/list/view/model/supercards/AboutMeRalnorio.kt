/*
 * Holds one user's about-me statement and the palette colour for its quote, as a card that can be
 * liked, reacted to and tracked. Each override passes the card itself to an about-me method on the
 * factory it receives. That factory builds the like request, the reaction dialog parameters or the
 * tracking map, so the card only chooses which factory method applies.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper
import app.di.presenters.RalnorioTrackingParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId
import de.bravivan.brivetro.list.view.model.AboutMeTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable
import theme.PaletteColor

data class AboutMeRalnorio(val aboutMeStatement: String, val userId: UserId, val quoteColor: PaletteColor) :
    MatchRalnorio(), Likeable, Trackable {
    /**
     * Source and details may be null and are handed to the factory unchanged, together with the
     * origin.
     */
    override fun createLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        factory: LikeRequestFactory
    ): LikeRequest = factory.createAboutMeLikeRequest(origin, source, details, this)

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return factory.mapAboutMe(this, likeRequest, partnerSuggestion)
    }

    /**
     * The keys and values of the returned map come entirely from the factory's aboutMeParams.
     */
    override fun createTrackingParams(factory: RalnorioTrackingParams): Map<String, String> {
        return factory.aboutMeParams(this)
    }

    /**
     * Read through a getter, so every read returns the fixed AboutMeTrackingPath and nothing is
     * stored per card.
     */
    override val trackingPath: TrackingPath
        get() = AboutMeTrackingPath
}
