/*
 * Implements the contract's category-list use case: each invoke forwards to the repository's
 * getLifestyleCategories and returns that list as is, with no filtering, sorting or caching here.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetLifestyleCategoriesUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository) : GetLifestyleCategoriesUseCase {
    override operator fun invoke(): List<LifestyleCategory> {
        return profileElementValuesRepository.getLifestyleCategories()
    }

}
