/*
 * Builds the highlightable lifestyles for a set of identifiers. It fetches every lifestyle
 * category and keeps the categories the category filter admits. Within each kept category, it
 * keeps the lifestyles whose identifier was requested and copies them with that category's type
 * attached. Results come grouped in category order, then in each category's own order, not in the
 * order of the identifiers.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase

class GetHighlightableLifestylesUseCaseImpl(
    private val getLifestyleCategories: GetLifestyleCategoriesUseCase,
    private val containsLifestyleCategoryFilter: LifestyleCategoryFilter,
    private val containsIdentifierFilter: LifestyleIdentifierFilter,
    private val lifestyleFactory: LifestyleFactory
): GetHighlightableLifestylesUseCase {

    override fun invoke(lifestyleIdentifiers: List<Long>): List<Lifestyle> {
        // An empty request returns at once, so the category use case is not called at all.
        if (lifestyleIdentifiers.isEmpty()) return emptyList()

        val allLifestyleCategories = fetchAllLifestyleCategories()

        // Filtering the categories first means a requested identifier found only in a
        // non-selectable category is left out of the result.
        val favouriteLifestyleCategories = containsLifestyleCategoryFilter(allLifestyleCategories)
        return filterAvailableLifestyle(favouriteLifestyleCategories, lifestyleIdentifiers)
    }

    private fun fetchAllLifestyleCategories() = getLifestyleCategories()

    /**
     * filters the available lifestyle items of a category while maintaining only
     * those that are part of [lifestyleIdentifiers].
     */
    private fun filterAvailableLifestyle(
        favouriteLifestyleCategories: List<LifestyleCategory>,
        lifestyleIdentifiers: List<Long>
    ): List<Lifestyle> =
        favouriteLifestyleCategories.flatMap { lifestyleCategory ->
            containsIdentifierFilter(lifestyleCategory.availableLifestyles, lifestyleIdentifiers)
                .map { lifestyle -> create(lifestyle, lifestyleCategory.type) }
        }

    // Attach the LifestyleCategoryType to the lifestyle. Keep the rest
    private fun create(lifestyle: Lifestyle, type: LifestyleCategoryType): Lifestyle = lifestyleFactory.create(lifestyle, type)
}
