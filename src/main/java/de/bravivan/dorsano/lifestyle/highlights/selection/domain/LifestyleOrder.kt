/*
 * Contract for returning a list of lifestyles in a different order.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

interface LifestyleOrder {
    fun reorderItems(items: List<Lifestyle>): List<Lifestyle>
}
