/*
 * Contract for fetching a list of lifestyle categories, called directly like a function.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetLifestyleCategoriesUseCase {
    operator fun invoke(): List<LifestyleCategory>
}
