/*
 * Holds a lifestyle card for one lifestyle item, with the item's id, name, chiffre and prepared UI
 * model, and lets it be liked, reacted to and tracked. Each override passes the card to the
 * matching CydaLor method of the factory it receives. That keeps the building of the request,
 * dialog parameters and tracking map inside those factories.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper
import app.di.presenters.RalnorioTrackingParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioUiModel
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable

data class CydaLorRalnorio(
    val lifestyleId: Long,
    val chiffre: String,
    val lifestyleItemName: String,
    val uiModel: CydaLorRalnorioUiModel
) : MatchRalnorio(), Trackable, Likeable {
    /**
     * Computed from uiModel on every read, so it always matches the UI model. It is not a
     * constructor property, so it takes no separate part in equals or copy.
     */
    val isSimilarity: Boolean get() = uiModel.isSimilarity

    override fun createLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        factory: LikeRequestFactory
    ): LikeRequest = factory.createCydaLorLikeRequest(origin, source, details, this)

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return factory.mapCydaLor(this, likeRequest, partnerSuggestion)
    }

    /**
     * The tracking map is built entirely by the factory's cydaLorParams from this card.
     */
    override fun createTrackingParams(factory: RalnorioTrackingParams): Map<String, String> = factory.cydaLorParams(this)

    /**
     * A getter that returns the fixed CydaLorRalnorioTrackingPath on every read.
     */
    override val trackingPath: TrackingPath
        get() = CydaLorRalnorioTrackingPath
}
