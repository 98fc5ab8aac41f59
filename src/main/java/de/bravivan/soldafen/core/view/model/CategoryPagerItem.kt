/*
 * Pager state over personality categories, together with the selected page index.
 */
package de.bravivan.soldafen.core.view.model

data class CategoryPagerItem(
    val categories: List<PersonalityCategoryItem>,
    val currentPage: Int,
) : AnalysisResultItem {

    /**
     * Indexes categories directly, so currentPage must be in 0 until categories.size or this
     * throws IndexOutOfBoundsException. An empty list throws for every page.
     */
    val currentCategory get() = categories[currentPage]
}
