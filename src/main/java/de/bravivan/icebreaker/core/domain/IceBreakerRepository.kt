/*
 * Defines the domain-side contract for icebreakers, returning domain models wrapped in Result
 * instead of the network wrappers and ApiResult used by the remote layer.
 */
package de.bravivan.icebreaker.core.domain

import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection

interface IceBreakerRepository {
    suspend fun createIcebreaker(partnerId: String): Result<Icebreaker>

    suspend fun getIcebreakerById(partnerId: String, iceBreakerId: String): Result<Icebreaker>

    suspend fun replaceImagePair(
        partnerId: String,
        iceBreakerId: String,
        imagePair: IcebreakerImagePair
    ): Result<IcebreakerImagePair>

    /**
     * A success may hold a null ConversationStatus, so callers must handle a result that carries
     * no status.
     */
    suspend fun createIcebreakerSelection(
        partnerId: String,
        icebreakerId: String,
        selections: List<IcebreakerSelection>,
        isInitiator: Boolean,
        isSecondSelectionRequest: Boolean
    ): Result<ConversationStatus?>
}
