/*
 * Contract for narrowing a list of lifestyle categories to a subset.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface LifestyleCategoryFilter {
    operator fun invoke(items: List<LifestyleCategory>): List<LifestyleCategory>
}
