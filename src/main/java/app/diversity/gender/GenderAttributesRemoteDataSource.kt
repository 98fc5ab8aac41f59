/*
 * Declares the suspending remote load of attributes for a given gender, returned as a Result list.
 */
package app.diversity.gender

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.model.DiversityQuameTra

interface GenderAttributesRemoteDataSource {
    suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>>
}
