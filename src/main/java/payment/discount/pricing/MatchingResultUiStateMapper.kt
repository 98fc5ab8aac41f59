/*
 * Converts a loading result for a partner's matching result into the screen's UI state. Error and
 * loading map to fixed states, while success builds a content list plus a like-button state. The
 * list holds section headers, an overall-fit summary and one item per personality category, with
 * both users' picture URLs copied onto each item. The like, the in-flight flag and the contact
 * state together choose the button state, in a fixed priority.
 */
package payment.discount.pricing

import app.resources11.StringIds
import app.util.toBooleanOrFalse
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.core.models.LoadingResult
import de.bravivan.soldafen.core.view.model.OverallFitItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.core.view.model.SectionHeaderItem
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import de.bravivan.soldafen.partner.view.model.MatchingResultUserMessage
import personality.mapping.PersonalityCategoryItemMapper

internal class MatchingResultUiStateMapper(private val personalityCategoryMapper: PersonalityCategoryItemMapper) : MatchingResultUiStateProvider {

    /**
     * Only the Success branch reads params, isLoading, like or userMessage; the Error and Loading
     * branches ignore them.
     */
    override fun mapToUiState(
        params: PartnerSoldaFenParams,
        result: LoadingResult<MatchingResult>,
        isLoading: Boolean,
        like: Like?,
        userMessage: MatchingResultUserMessage
    ): MatchingResultUiState = when (result) {
        is LoadingResult.Error -> buildErrorState()
        is LoadingResult.Loading -> buildLoadingState()
        is LoadingResult.Success -> buildContent(params, result.data, isLoading, like, userMessage)
    }

    private fun buildErrorState(): MatchingResultUiState = MatchingResultUiState.Error

    private fun buildContent(
        params: PartnerSoldaFenParams,
        result: MatchingResult,
        isLoading: Boolean,
        like: Like?,
        message: MatchingResultUserMessage
    ): MatchingResultUiState {
        val categoryItems: List<PersonalityCategoryItem> = buildCategoryItems(result)
        // The order is fixed: personality header, overall fit, details header, then the categories
        // in result.categories order. An empty category list still leaves the first three items.
        val items = buildList {
            add(SectionHeaderItem(StringIds.matching_personality_title))
            add(buildOverallFit(params.matchingPoints, result))
            add(SectionHeaderItem(StringIds.matching_details))
            addAll(categoryItems)
        }
        // Only a Like.Profile counts as an existing like. Any other Like subtype, or null, becomes
        // null here and falls through to the loading and allowed checks.
        val likeButtonState = buildLikeButtonState(like as? Like.Profile, isLoading, result.contactState)
        return MatchingResultUiState.Content(items, message, likeButtonState)
    }

    private fun buildLoadingState(): MatchingResultUiState = MatchingResultUiState.Loading

    /**
     * Missing pictures become empty strings. The score's matching points win over params, so
     * points of 80 yield "80", while a null score or null points use the default string that was
     * passed in.
     */
    private fun buildOverallFit(defaultMatchingPoints: String, result: MatchingResult) = OverallFitItem(
        userPictureUrl = result.myUser?.pictureUrl.orEmpty(),
        partnerPictureUrl = result.partner?.pictureUrl.orEmpty(),
        matchingPoints = result.score?.matchingPoints?.toString()
            ?: defaultMatchingPoints,
        isPartnerUnlocked = result.partner?.unlocked.toBooleanOrFalse(),
        score = result.score
    )

    /**
     * Each category is mapped without complexity levels. Its picture URLs are then overwritten
     * with the two users' URLs, so every category item compares the same pair.
     */
    private fun buildCategoryItems(result: MatchingResult): List<PersonalityCategoryItem> = result.categories
        .map { category ->
            personalityCategoryMapper.map(
                from = category,
                complexityLevel = null,
                maxComplexityLevel = null,
            ).copy(
                userPictureUrl = result.myUser?.pictureUrl.orEmpty(),
                comparisonPictureUrl = result.partner?.pictureUrl.orEmpty(),
            )
        }

    /**
     * Branch order sets the priority: an existing like beats loading, and loading beats the
     * allowed check. A liked profile therefore shows Liked even while a request is running.
     */
    private fun buildLikeButtonState(like: Like?, isLoading: Boolean, state: ContactState?): LikeButtonState = when {
        like != null -> LikeButtonState.Liked
        isLoading -> LikeButtonState.Loading(isNotIncoming(state))
        isLikeAllowed(state).not() -> LikeButtonState.NoLikeAllowed
        else -> LikeButtonState.Likeable(isNotIncoming(state))
    }

    /**
     * A null contact state yields false, which makes the button NoLikeAllowed.
     */
    private fun isLikeAllowed(state: ContactState?) = state?.likeAllowed() == true

    /**
     * A null state counts as not incoming, so only an explicit INCOMING passes false to Loading
     * and Likeable.
     */
    private fun isNotIncoming(state: ContactState?) = state != ContactState.INCOMING
}
