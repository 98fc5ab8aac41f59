/*
 * Sorts lifestyles ascending by translation; the sort is stable, so ties keep their input order.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

class TranslationLifestyleOrder : LifestyleOrder {
    override fun reorderItems(items: List<Lifestyle>): List<Lifestyle> =
        items.sortedBy { it.translation }
}
