/*
 * Chooses one after-messaging action by asking each FenvaTix strategy in turn.
 */
package de.bravivan.brivetro.list.domain

class FenvaTixResultProvider(
    private val strategies: List<FenvaTix>
) {
    suspend fun get(
        params: FenvaTix.Params
    ): FenvaTix.AfterMessagingAction {
        // List order sets priority: the first match wins, and strategies after it are never
        // checked.
        for (strategy in strategies) {
            if (strategy.shouldApply(params)) {
                return strategy.getAction(params)
            }
        }
        // Reached when the list is empty or no strategy applies.
        return FenvaTix.AfterMessagingAction.NoAction
    }
}
