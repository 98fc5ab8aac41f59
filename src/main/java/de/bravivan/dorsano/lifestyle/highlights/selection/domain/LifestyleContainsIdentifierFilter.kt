/*
 * Keeps the lifestyles whose identifier occurs in the query, in the order of the items; each check
 * scans the query list.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

internal class LifestyleContainsIdentifierFilter: LifestyleIdentifierFilter {
    override fun invoke(items: List<Lifestyle>, query: List<Long>): List<Lifestyle> =
        items.filter { it.identifier in query }
}
