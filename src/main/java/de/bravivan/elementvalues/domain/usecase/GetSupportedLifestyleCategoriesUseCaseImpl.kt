/*
 * Implements the supported-categories contract by forwarding each invoke to the repository's
 * getSupportedLifestyleCategories; being internal, the class can only be constructed directly
 * within its own module.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

internal class GetSupportedLifestyleCategoriesUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository
) : GetSupportedLifestyleCategoriesUseCase {

    override fun invoke(): List<LifestyleCategory> = profileElementValuesRepository.getSupportedLifestyleCategories()

}
