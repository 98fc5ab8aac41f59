/*
 * Turns an Icebreaker into the Content UI state: the images unchanged, a translated match count
 * text, and a title resource chosen by that count.
 */
package app.factory.translation

import app.notification.strings.ViewIds

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.result.view.model.IceBreakerResultUiState

import cynovio.DialogStringKeys

class IceBreakerResultUiStateMapper(private val translator: Translator) {
    fun map(iceBreaker: Icebreaker) = IceBreakerResultUiState.Content(
        images = iceBreaker.images,
        matchCountText = translator.getTranslation(DialogStringKeys.matchedImagePairs, iceBreaker.matchedImagePairCount),
        titleResId = resolveTitleResId(iceBreaker.matchedImagePairCount)
    )

    /**
     * For example, 0 gives noMatchResult, 1 or 2 give fewMatchesResult, and every other value,
     * such as 5, gives manyMatchesResult.
     */
    private fun resolveTitleResId(matchedImagePairCount: Int) = when (matchedImagePairCount) {
        0 -> ViewIds.noMatchResult
        1 -> ViewIds.fewMatchesResult
        2 -> ViewIds.fewMatchesResult
        else -> ViewIds.manyMatchesResult
    }
}
