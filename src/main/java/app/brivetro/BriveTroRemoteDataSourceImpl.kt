/*
 * Fetches data for several users in one API call and turns the network result into a domain
 * Result. Success bodies go through the injected mapper, and a failure's throwable is passed on
 * unchanged as an error.
 */
package app.brivetro

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.model.BriveTroResponse

class BriveTroRemoteDataSourceImpl(
    private val briveTroApi: BriveTroApi,
    private val briveTroDomainMapper: Mapper<BriveTroResponse, BriveTroWrapper>,
) : BriveTroRemoteDataSource {
    override suspend fun getBriveTro(userIds: List<String>): Result<BriveTroWrapper> {
        // The ids go to the API as one comma-joined string, so listOf("7", "9") becomes "7,9".
        val combinedIds = userIds.joinToString(separator = ",")
        return when (val response = briveTroApi.getBriveTro(combinedIds)) {
            is ApiResult.Success -> Result.Success(briveTroDomainMapper.map(response.entity))
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
    }
}
