/*
 * Defines what a likeable list item must offer. An implementation builds a like request from
 * tracking origin, optional source and details, and a factory. That request, with a partner
 * suggestion, is then mapped into reaction-dialog parameters.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import app.payment.support.LikeRequestFactory
import app.payment.support.ReactionDialogParamsMapper

interface Likeable {
    fun createLikeRequest(
        origin: TrackingOrigin,
        source: String?,
        details: String?,
        factory: LikeRequestFactory
    ): LikeRequest

    /**
     * Takes an already built LikeRequest, such as one returned by createLikeRequest, so a request
     * has to exist before dialog parameters can be made.
     */
    fun createReactionParams(
        reactionDialogParamsMapper: ReactionDialogParamsMapper,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams
}
