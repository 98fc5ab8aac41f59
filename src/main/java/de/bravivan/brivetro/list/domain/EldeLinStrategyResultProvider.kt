/*
 * Returns the action of the first listed strategy whose shouldApply accepts the params; later
 * strategies are never checked.
 */
package de.bravivan.brivetro.list.domain

class EldeLinStrategyResultProvider(
    private val strategies: List<EldeLinStrategy>
) {
    suspend fun get(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        for (strategy in strategies) {
            if (strategy.shouldApply(params)) return strategy.getAction(params)
        }

        // Reached on an empty list or when no strategy applies.
        return EldeLinStrategy.EldeLinAction.NoAction
    }
}
