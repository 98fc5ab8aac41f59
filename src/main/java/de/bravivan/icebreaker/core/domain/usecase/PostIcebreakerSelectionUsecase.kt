/*
 * Sends icebreaker selections for a conversation through the repository. When that yields a
 * conversation status, it notifies every injected message-sent listener. The repository call
 * always comes first, and listeners run only after a successful result.
 */
package de.bravivan.icebreaker.core.domain.usecase

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection

class PostIcebreakerSelectionUsecase(
    private val iceBreakerRepository: IceBreakerRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>
) {

    suspend operator fun invoke(
        conversationId: String,
        matchId: String,
        selections: List<IcebreakerSelection>,
        sendAsMatch: Boolean,
        isReply: Boolean
    ): Result<ConversationStatus> {
        // The lambda in then turns a null status into Result.Error and a non-null one into
        // Success, so listeners never receive a null status.
        return iceBreakerRepository
            .createIcebreakerSelection(
                conversationId,
                matchId,
                selections,
                sendAsMatch,
                isReply
            )
            .then { status -> status?.let { Result.Success(it) } ?: Result.Error() }
            .also { result ->
                if (result is Result.Success) {
                    // Listeners run one after another inside this suspend call; if one throws, the
                    // remaining ones are skipped and the exception leaves invoke.
                    onMessageSentListeners.forEach {
                        it.onIceBreakerSent(conversationId, sendAsMatch, result.data)
                    }
                }
            }
    }
}
