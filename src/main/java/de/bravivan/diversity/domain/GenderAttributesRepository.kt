/*
 * Domain contract for loading the gender attribute entries of one Gender, wrapped in a Result.
 */
package de.bravivan.diversity.domain

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.model.DiversityQuameTra

interface GenderAttributesRepository {

    suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>>
}
