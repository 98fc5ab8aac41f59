/*
 * Fetches the highlightable lifestyles for the given ids and orders them by the chosen strategy.
 * The strategy can sort alphabetically by translation, follow each identifier's position in the
 * ids list, or leave the list as fetched.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import crash.reporting.Logger
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase.SortStrategy.ALPHABETICAL
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase.SortStrategy.NONE
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import java.security.InvalidParameterException

class GetSortedHighlightableLifestyleUseCaseImpl(
    private val getLifestyles: GetHighlightableLifestylesUseCase,
    private val alphabeticalSorter: TranslationLifestyleOrder,
    private val identifierSorter: LifestyleByIdentifierSorter,
    private val crashManager: Logger,
) : GetSortedHighlightableLifestylesUseCase {
    override fun invoke(
        ids: List<Long>,
        strategy: GetSortedHighlightableLifestylesUseCase.SortStrategy,
    ): List<Lifestyle> {
        val unsortedItems = getLifestyles(ids)
        return when (strategy) {
            ALPHABETICAL -> sortByAlphabetical(unsortedItems)
            // The ids are used twice: once to fetch the items and once as the expected order.
            INPUT_ORDER -> sortByInputOrder(unsortedItems, ids)
            // Keeps the fetch order, grouped by category and then by each category's own order.
            NONE -> unsortedItems
        }
    }

    private fun sortByAlphabetical(unsortedItems: List<Lifestyle>) = alphabeticalSorter.reorderItems(unsortedItems)

    /**
     * Any InvalidParameterException from the sorter is logged, and the unsorted list is returned
     * instead, so callers still get the items, just not in input order; other exceptions
     * propagate.
     */
    private fun sortByInputOrder(unsorted: List<Lifestyle>, expectedIdOrder: List<Long>): List<Lifestyle> = try {
        identifierSorter.sort(unsorted, expectedIdOrder)
    } catch (exception: InvalidParameterException) {
        crashManager.logException(exception)
        unsorted
    }
}
