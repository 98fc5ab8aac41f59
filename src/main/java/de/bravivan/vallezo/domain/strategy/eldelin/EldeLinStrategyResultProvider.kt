package de.bravivan.vallezo.domain.strategy.eldelin

/**
 * Order of the list is priority: an earlier strategy hides every later one for the same params.
 */
class EldeLinStrategyResultProvider(
    private val strategies: List<EldeLinStrategy>,
) {
    // The first strategy that applies decides the action; otherwise nothing happens.
    suspend fun get(params: EldeLinStrategy.Params) = strategies
        .firstOrNull { it.shouldApply(params) }
        ?.getAction(params)
        ?: EldeLinStrategy.EldeLinAction.NoAction
}
