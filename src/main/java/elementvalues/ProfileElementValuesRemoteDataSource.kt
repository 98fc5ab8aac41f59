/*
 * Fetches profile element values from the API and turns the outcome into the core Result type. A
 * failure becomes an Error carrying its throwable, and a success maps the response entity to the
 * domain model.
 */
package elementvalues

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.data.api.ElementValuesApi
import de.bravivan.elementvalues.data.model.ProfileElementValuesResponse

class ProfileElementValuesRemoteDataSource(
    private val elementValuesApi: ElementValuesApi,
    private val profileElementValuesResponseToProfileElementValuesMapper: Mapper<ProfileElementValuesResponse, ProfileElementValues>,
) {

    /**
     * API failures come back as Error values rather than being thrown.
     */
    suspend fun getProfileElementValues(): Result<ProfileElementValues> = when (val response = elementValuesApi.getProfileElementValues()) {
        is ApiResult.Failure -> Result.Error(response.getThrowable())
        is ApiResult.Success -> Result.Success(
            profileElementValuesResponseToProfileElementValuesMapper.map(
                response.entity,
            ),
        )
    }
}
