package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

/**
 * Any lookup failure for an unknown id comes from the repository; the return type is non-null.
 */
class GetLifestyleCategoryUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository) : GetLifestyleCategoryUseCase {
    override operator fun invoke(id: Int): LifestyleCategory {
        return profileElementValuesRepository.getLifestyleCategoryById(id)
    }

}
