/*
 * Passes only after a conversation in which at least one message was received and at least one was
 * sent; the is-check smart-casts the parameters so their counters can be read.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

class MessageConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.useCaseParams is ShouldDisplayRatingDialogUseCase.Params.AfterConversation &&
            params.useCaseParams.receivedMessages >= 1 && params.useCaseParams.sentMessages >= 1
}
