/*
 * Returns the action of the first strategy, in list order, whose shouldApply is true. Later
 * strategies are never asked, and an empty or unmatched list yields NoAction.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

class EldeLinStrategyResultProvider(
    private val strategies: List<EldeLinStrategy>
) {
    suspend fun get(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        strategies.forEach { strategy ->
            if (strategy.shouldApply(params)) {
                return strategy.getAction(params)
            }
        }
        return EldeLinStrategy.EldeLinAction.NoAction
    }
}
