/*
 * Holds a lifestyles card with a chiffre, a list of similarity chips and a flag for the similarity
 * type, and lets it be liked, reacted to and tracked. Every override passes this card to a
 * lifestyles method on the factory it receives, and that method does the actual building.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper
import app.di.presenters.RalnorioTrackingParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.LifestyleRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.Likeable
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class LifestylesRalnorio(
    val chiffre: String,
    val similarityChips: List<SolriLorUiModel.SimilarityChip>,
    val isSimilarityType: Boolean
) : MatchRalnorio(), Trackable, Likeable {

    /**
     * Origin, source and details reach the factory unchanged; source and details may be null.
     */
    override fun createLikeRequest(origin: TrackingOrigin, source: String?, details: String?, factory: LikeRequestFactory): LikeRequest =
        factory.createLifestylesLikeRequest(origin, source, details, this)

    override fun createReactionParams(
        factory: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        return factory.mapLifestyles(this, likeRequest, partnerSuggestion)
    }

    override fun createTrackingParams(factory: RalnorioTrackingParams): Map<String, String> = factory.lifestylesParams(this)

    /**
     * Read through a getter, so it returns the same LifestyleRalnorioTrackingPath every time.
     */
    override val trackingPath: TrackingPath
        get() = LifestyleRalnorioTrackingPath
}
