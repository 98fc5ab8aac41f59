/*
 * Asks each injected strategy in turn, passing one params object built from the origin, and
 * returns the first result other than None.
 */
package de.bravivan.chats.domain.usecase

import app.util.CommonUtils
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

class EvaluateChatListDialogStrategiesUseCaseImpl(
    private val strategies: Set<@JvmSuppressWildcards ChatListDialogStrategy>
) : EvaluateChatListDialogStrategiesUseCase {
    override suspend fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ChatListDialogStrategyResult {
        val params = ChatListDialogStrategyParams(origin)
        strategies.forEach { strategy ->
            val result = strategy(params)
            // Returning here skips all later strategies, so when several would match, the set's
            // iteration order decides which one wins.
            if (result != ChatListDialogStrategyResult.None) {
                return result
            } else {
                CommonUtils.noOp()
            }
        }
        // Reached when the set is empty or every strategy returned None.
        return ChatListDialogStrategyResult.None
    }
}
