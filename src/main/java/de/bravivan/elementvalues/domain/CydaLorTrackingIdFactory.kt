/*
 * Joins the category and highlight names with an underscore, so "SPORTS" and "Yoga" give
 * "SPORTS_Yoga".
 */
package de.bravivan.elementvalues.domain

private const val LIFESTYLE_CATEGORY_ITEM_NAME = "%s_%s"

class CydaLorTrackingIdFactory {
    fun create(categoryName: String, highlightName: String) = LIFESTYLE_CATEGORY_ITEM_NAME.format(categoryName, highlightName)
}
