/*
 * Implements the domain repository by passing each gender-attribute load straight to the remote
 * data source, with no caching and no change to the Result.
 */
package app.diversity.gender

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.GenderAttributesRepository
import de.bravivan.diversity.domain.model.DiversityQuameTra

class GenderAttributesRepositoryImpl(
    private val remoteDataSource: GenderAttributesRemoteDataSource
) : GenderAttributesRepository {
    override suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>> {
        return remoteDataSource.loadGenderAttributes(gender)
    }
}
