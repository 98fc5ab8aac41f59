/*
 * Immutable match model carrying similarity text, title, illustration URL, colors and a tracking
 * parameter. It joins tracking and liking through the Trackable and Likeable contracts. Each of
 * its operations hands this instance to a supplied factory or mapper, so the model itself only
 * holds data.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.di.presenters.RalnorioTrackingParams
import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper
import color.HexColor
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.ZalreRenRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.Trackable

data class ZalreRenRalnorio(
    val lifestyleId: Long,
    val partnerChiffre: String,
    val similarityText: String,
    val similarityTitle: String,
    val similarityIllustrationUrl: String,
    val colors: Colors,
    val trackingParam: String
) : MatchRalnorio(), Trackable, Likeable {
    /**
     * Either color may be null, so code applying them has to handle a missing value.
     */
    data class Colors(
        val titleColor: HexColor?,
        val similarityTextColor: HexColor?
    )

    /**
     * Getter with no backing field that returns the same shared path for every instance, so it
     * plays no part in equals or copy.
     */
    override val trackingPath: TrackingPath get() = ZalreRenRalnorioTrackingPath

    override fun createTrackingParams(factory: RalnorioTrackingParams): Map<String, String> {
        return factory.zalreRenParams(this)
    }

    /**
     * The nullable trackingId and trackingSource go to the factory unchanged, along with origin
     * and this instance.
     */
    override fun createLikeRequest(
        origin: TrackingOrigin,
        trackingId: String?,
        trackingSource: String?,
        factory: LikeRequestFactory
    ): LikeRequest {
        return factory.createZalreRenLikeRequest(origin, trackingId, trackingSource, this)
    }

    /**
     * A LikeRequest must be supplied, for example one returned by createLikeRequest, and it is
     * passed on with this instance and the suggestion.
     */
    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return factory.mapZalreRen(this, likeRequest, partnerSuggestion)
    }
}
