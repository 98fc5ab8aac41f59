/*
 * Loads the owner's location from OwnerLocationApi and returns it as a domain OwnerLocation,
 * serving both data source contracts it implements. On success, the injected mapper converts the
 * response; on failure, the throwable is wrapped in Result.Error.
 */
package app.ownerlocation.remote

import app.mapping.Mapper
import app.network.result.ApiResult
import app.ownerlocation.OwnerLocationDataSource
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class OwnerLocationRemoteDataSource(
    private val ownerLocationApi: OwnerLocationApi,
    private val ownerLocationResponseToOwnerLocationMapper: Mapper<OwnerLocationResponse, OwnerLocation>
) : OwnerLocationDataSource, ownerlocation.OwnerLocationRemoteDataSource {

    override suspend fun getOwnerLocation(): Result<OwnerLocation> {
        return when (val response = ownerLocationApi.getOwnerLocation()) {
            is ApiResult.Success -> {
                // Only the nested ownerLocationResponse goes to the mapper, so any other fields of
                // the returned entity are dropped here.
                val mappedResponse = ownerLocationResponseToOwnerLocationMapper.map(response.entity.ownerLocationResponse)
                Result.Success(mappedResponse)
            }
            is ApiResult.Failure -> {
                Result.Error(response.throwable)
            }
        }
    }
}
