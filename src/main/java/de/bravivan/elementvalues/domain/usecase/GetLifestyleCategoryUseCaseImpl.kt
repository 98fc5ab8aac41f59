package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

/**
 * An unknown id gets the repository's empty category of the unknown type; the return type is non-null.
 */
class GetLifestyleCategoryUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository) : GetLifestyleCategoryUseCase {
    override operator fun invoke(id: Int): LifestyleCategory {
        return profileElementValuesRepository.getLifestyleCategoryById(id)
    }

}
