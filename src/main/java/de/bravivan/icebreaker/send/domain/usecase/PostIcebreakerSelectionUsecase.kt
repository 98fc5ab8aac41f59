/*
 * Posts a user's icebreaker selections through the repository and, on success, notifies every
 * injected message-sent listener. The repository's Result is returned unchanged, because apply
 * only adds the notification as a side effect.
 */
package de.bravivan.icebreaker.send.domain.usecase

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
        partnerId: String,
        icebreakerId: String,
        selections: List<IcebreakerSelection>,
        isIceBreakerCreator: Boolean,
        isFullIceBreaker: Boolean
    ): Result<ConversationStatus?> =
        iceBreakerRepository.createIcebreakerSelection(
            partnerId,
            icebreakerId,
            selections,
            isIceBreakerCreator,
            isFullIceBreaker
        ).apply {
            // Non-success results skip notification, so listeners hear only about selections that
            // the repository reports as successful.
            when (this) {
                is Result.Success -> onMessageSentListeners.forEach {
                    // When a Success carries a null ConversationStatus, the code returns from the
                    // forEach lambda for each listener, so no listener is called; otherwise each
                    // listener gets the status.
                    it.onIceBreakerSent(
                        partnerId,
                        isIceBreakerCreator,
                        data ?: return@forEach
                    )
                }

                else -> {}
            }
        }
}
