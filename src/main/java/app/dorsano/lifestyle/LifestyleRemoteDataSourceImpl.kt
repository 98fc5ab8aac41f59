/*
 * Implements ProfileRepository on top of LifestyleApi by posting the selected lifestyle IDs. It
 * maps the API result onto the core Result type, keeping the failure's throwable and dropping any
 * success payload.
 */
package app.dorsano.lifestyle

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi
import de.bravivan.dorsano.lifestyle.editstack.data.remote.model.UpdateLifestylesRequest

internal class LifestyleRemoteDataSourceImpl(
    private val api: LifestyleApi,
) : ProfileRepository {

    override suspend fun updateLifestyles(lifestyleIds: Set<Long>): Result<Unit> =
        when (val result = api.postLifestyles(UpdateLifestylesRequest(lifestyleIds))) {
            is ApiResult.Failure -> Result.Error(result.throwable)
            is ApiResult.Success -> Result.Success(Unit)
        }
}
