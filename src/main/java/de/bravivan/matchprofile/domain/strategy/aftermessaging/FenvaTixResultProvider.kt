/*
 * Picks the action for after messaging from an ordered list of rules.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging

class FenvaTixResultProvider(private val strategies: List<FenvaTix>) {
    suspend fun get(params: FenvaTix.Params): FenvaTix.AfterMessagingAction {
        val resultStrategy =
            strategies.firstOrNull { strategy -> strategy.shouldApply(params) }
        return if (resultStrategy != null) {
            resultStrategy.getAction(params)
        } else {
            FenvaTix.AfterMessagingAction.NoAction
        }
    }
}
