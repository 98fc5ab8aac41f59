/*
 * Calls the dialog strategies one after another in list order and returns the first result other
 * than DoNothing, so earlier strategies take priority.
 */
package de.bravivan.brivetro.list.domain

class SuggestionListDialogDisplayStrategyResultProvider(
    private val strategies: List<SuggestionListDialogDisplayStrategy>
) {
    suspend fun get(params: SuggestionListDialogDisplayStrategy.Params): SuggestionListDialogDisplayStrategy.Result {
        strategies.forEach { strategy ->
            val result = strategy.apply(params)
            if (result != SuggestionListDialogDisplayStrategy.Result.DoNothing) {
                return result
            }
        }
        // Also returned for an empty strategy list.
        return SuggestionListDialogDisplayStrategy.Result.DoNothing
    }
}
