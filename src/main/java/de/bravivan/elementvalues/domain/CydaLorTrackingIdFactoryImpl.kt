/*
 * Builds a tracking id by joining the category name and the highlight name with an underscore, so
 * "food" and "pizza" become "food_pizza".
 */
package de.bravivan.elementvalues.domain

import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory

private const val LIFESTYLE_CATEGORY_ITEM_NAME = "%s_%s"

class CydaLorTrackingIdFactoryImpl : CydaLorTrackingIdFactory {
    override fun create(categoryName: String, highlightName: String): String =
        String.format(LIFESTYLE_CATEGORY_ITEM_NAME, categoryName, highlightName)
}
