/*
 * Keeps only the categories whose type is in the allowed set below, and preserves the input order.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

class ContainsLifestyleCategoryFilter : LifestyleCategoryFilter {
    private val SELECTABLE_LIFESTYLE_CATEGORIES = listOf(
        LifestyleCategoryType.INTERESTS_AND_HOBBIES,
        LifestyleCategoryType.SPORTS,
        LifestyleCategoryType.FOOD_AND_DRINKS,
        LifestyleCategoryType.TRAVELLING
    )

    override fun invoke(items: List<LifestyleCategory>): List<LifestyleCategory> {
        // Each check scans the four listed types; an empty input gives an empty list, and
        // duplicate categories stay.
        return items.filter { SELECTABLE_LIFESTYLE_CATEGORIES.contains(it.type) }
    }
}
