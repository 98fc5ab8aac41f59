/*
 * Returns the action of the first strategy in list order whose shouldApply is true and skips later
 * ones; an empty list or no match gives NoAction.
 */
package de.bravivan.vallezo.domain.strategy.aftermessaging

import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.Params

class FenvaTixResultProvider(private val strategies: List<FenvaTix>) {
    suspend fun get(params: Params): AfterMessagingAction {
        strategies.forEach { strategy ->
            if (strategy.shouldApply(params)) {
                return strategy.getAction(params)
            }
        }

        return AfterMessagingAction.NoAction
    }
}
