package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

/**
 * Returns items containing in [items] whose [Lifestyle#identifier] appears in [queryItems].
 */
interface LifestyleIdentifierFilter {
    /**
     * Result order follows items, not queryItems.
     */
    operator fun invoke(items: List<Lifestyle>, queryItems: List<Long>): List<Lifestyle>
}
