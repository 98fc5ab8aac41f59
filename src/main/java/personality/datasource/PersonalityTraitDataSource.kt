package personality.datasource

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.api.RenleLorApi
import de.bravivan.soldafen.data.remote.model.PersonalityResponse

/**
 * Loads the own user's personality traits from the logged-in API; the raw ApiResult is passed on
 * for PersonalityTraitRepositoryImpl to map and cache.
 */
class PersonalityTraitDataSource(
    private val renleLorApi: RenleLorApi,
) {
    /**
     * Each call goes to the API again; this class keeps no result of its own.
     */
    suspend fun fetchTraits(): ApiResult<PersonalityResponse, ApiError> = renleLorApi.getRenleLor()
}
