/*
 * Loads gender attributes over the network. The API is queried with gender.name, a successful
 * response is turned into a list by the injected mapper, and a failure becomes Result.Error with
 * its throwable.
 */
package app.diversity.gender

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.diversity.data.remote.api.GenderAttributesApi
import de.bravivan.diversity.domain.model.DiversityQuameTra
import app.mapping.Mapper
import app.network.result.ApiResult

class GenderAttributesRemoteDataSourceImpl(
    private val api: GenderAttributesApi,
    private val resultMapper: Mapper<GenderAttributesResponse, List<DiversityQuameTra>>
): GenderAttributesRemoteDataSource {
    override suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>> {
        return when (val result = api.getGenderAttributes(gender.name)) {
            is ApiResult.Success -> {
                // The mapper runs only on success, and this call does not catch an exception it
                // throws.
                Result.Success(resultMapper.map(result.entity))
            }
            is ApiResult.Failure -> {
                Result.Error(result.throwable)
            }
        }
    }
}
