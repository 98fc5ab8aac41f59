package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import app.util.NotClassifiableStrategy
import app.util.sortByOrder

/**
 * Sorts [unsorted] list of lifestyle following the order of [expectedIdOrder].
 */
class LifestyleByIdentifierSorter {
    /**
     * Uses the EXCEPTION strategy for items it cannot classify; callers must expect a throw rather
     * than a partial result.
     */
    fun sort(unsorted: List<Lifestyle>, expectedIdOrder: List<Long>): List<Lifestyle> =
        unsorted.sortByOrder(expectedIdOrder, Lifestyle::identifier, NotClassifiableStrategy.EXCEPTION)
}
