/*
 * Models the states of a matching result screen: initial, loading, error, or content with result
 * items. Every state defaults to no like being allowed and no user message.
 */
package de.bravivan.soldafen.partner.view.model

import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.soldafen.core.view.model.AnalysisResultItem

interface MatchingResultUiState {

    val likeButtonState: LikeButtonState
        get() = LikeButtonState.NoLikeAllowed

    val userMessage: MatchingResultUserMessage
        get() = MatchingResultUserMessage.None

    /**
     * Content is the only state that carries items, and it can override both defaults.
     */
    data class Content(
        val items: List<AnalysisResultItem>,
        override val userMessage: MatchingResultUserMessage = MatchingResultUserMessage.None,
        override val likeButtonState: LikeButtonState = LikeButtonState.NoLikeAllowed,
    ) : MatchingResultUiState

    data object Error : MatchingResultUiState

    data object Initial : MatchingResultUiState

    data object Loading : MatchingResultUiState
}
