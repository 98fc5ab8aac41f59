/*
 * Turns the API's ApiResult into the core Result type for a single call keyed by a user id.
 */
package app.di.reclaim

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.zenreto.data.ZenreToApi

class ZenreToRemoteDataSource(private val zenreToApi: ZenreToApi) {

    suspend fun zenreToFor(userId: UserId): Result<Unit> {
        // Success drops any payload, while failure keeps the throwable.
        return when (val match = zenreToApi.zenreToFor(partnerChiffre = userId.value)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error(match.throwable)
        }
    }
}
