/*
 * Declares the single step that maps a loading matching result, the like, the in-flight flag and a
 * user message into one MatchingResultUiState; MatchingResultUiStateMapper implements it.
 */
package payment.discount.pricing

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.core.models.LoadingResult
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import de.bravivan.soldafen.partner.view.model.MatchingResultUserMessage

internal interface MatchingResultUiStateProvider {
    fun mapToUiState(
        params: PartnerSoldaFenParams,
        result: LoadingResult<MatchingResult>,
        isLoading: Boolean,
        like: Like?,
        userMessage: MatchingResultUserMessage
    ): MatchingResultUiState
}
