/*
 * Turns a paging result of outgoing match requests into the screen's UI state. toUiState gives
 * each pager result kind a fallback state, and mapContent uses that fallback only when the result
 * holds no items. Otherwise mapContent builds a Content state of list items plus flags taken from
 * the result kind. createUserMessage adds translated retry text only for errors.
 */
package matchrequest

import app.notification.strings.ViewIds
import app.resources.ids8.StringIds
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestItem
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage

internal class OutgoingMatchRequestStateMapper(private val translator: Translator) {
    /**
     * The second argument is shown only for an empty list. For example, an Error with no data
     * becomes the Error state, while an Error that still has items becomes Content carrying an
     * error message.
     */
    fun toUiState(pagerResult: PagerResult<OutgoingMatchRequest>) = when (pagerResult) {
        is PagerResult.Content -> mapContent(pagerResult, OutgoingMatchRequestUiState.Empty)
        is PagerResult.Refreshing -> mapContent(pagerResult, OutgoingMatchRequestUiState.Loading)
        is PagerResult.Loading -> mapContent(pagerResult, OutgoingMatchRequestUiState.Loading)
        is PagerResult.Error -> mapContent(pagerResult, OutgoingMatchRequestUiState.Error)
    }

    private fun mapContent(
        result: PagerResult<OutgoingMatchRequest>,
        state: OutgoingMatchRequestUiState
    ): OutgoingMatchRequestUiState = if (result.data.isNotEmpty()) {
        // isRefreshing is set only for Refreshing and isLoadingNextPage only for Loading. A scroll
        // to the top is requested only for a Content result triggered by a refresh, so a Content
        // result from loading more pages keeps the scroll position.
        OutgoingMatchRequestUiState.Content(
            items = result.data.map { contactRequest ->
                val previewPictureUrl = contactRequest.previewPictureUrl
                OutgoingMatchRequestItem(
                    chiffre = contactRequest.chiffre,
                    name = contactRequest.displayName,
                    age = contactRequest.age,
                    pictureUrl = previewPictureUrl.orEmpty(),
                    isUnlocked = contactRequest.userUnlockedByMe,
                    fallbackGradientId = contactRequest.fallbackGradientId ?: 0,
                    fallbackDrawableRes = if (!previewPictureUrl.isNullOrEmpty()) {
                        // A non-empty picture URL picks the preview fallback drawable. Both null
                        // and "" pick the no-preview one, while pictureUrl turns null into "".
                        ViewIds.previewPictureId
                    } else {
                        ViewIds.noPreviewPictureId
                    }
                )
            },
            isRefreshing = result is PagerResult.Refreshing,
            isLoadingNextPage = result is PagerResult.Loading,
            userMessage = createUserMessage(result),
            scrollToTopRequested = result is PagerResult.Content && result.pagerTrigger == PagerTrigger.REFRESH,
            showEndReachedCard = result.endReached
        )
    } else {
        // With an empty data list, the flags, message and end-reached card of the result are all
        // dropped.
        state
    }

    private fun createUserMessage(
        result: PagerResult<OutgoingMatchRequest>
    ): UserMessage = when (result) {
        is PagerResult.Error -> {
            // The action retries whatever failed: an error from a refresh trigger yields a Refresh
            // event, and any other trigger yields LoadMore.
            UserMessage.Message(
                message = translator.getTranslation(StringIds.settingsFooterId),
                action = translator.getTranslation(StringIds.settingsDetailId),
                event = if (result.pagerTrigger == PagerTrigger.REFRESH)
                    OutgoingMatchRequestUiEvent.Refresh
                else OutgoingMatchRequestUiEvent.LoadMore
            )
        }
        else -> {
            // Content, Refreshing and Loading results never carry a message.
            UserMessage.None
        }
    }
}
