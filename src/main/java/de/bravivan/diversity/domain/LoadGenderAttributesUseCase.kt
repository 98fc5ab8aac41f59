/*
 * Exposes loading gender attributes as a callable use case that hands the gender unchanged to
 * GenderAttributesRepository.
 */
package de.bravivan.diversity.domain

import de.bravivan.diversity.contract.domain.model.Gender

class LoadGenderAttributesUseCase(
    private val repository: GenderAttributesRepository
) {

    suspend operator fun invoke(gender: Gender) = repository.loadGenderAttributes(gender)
}
