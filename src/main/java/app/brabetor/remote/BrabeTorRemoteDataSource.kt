/*
 * Wraps the two BrabeTor API calls so callers get the shared Result type instead of ApiResult: a
 * success passes its entity on, and a failure becomes Result.Error with its throwable.
 */
package app.brabetor.remote

import de.bravivan.core.models.Result
import de.bravivan.brabetor.data.model.BrabeTorStatusResponse
import de.bravivan.brabetor.data.remote.BrabeTorApi
import app.network.result.ApiResult

class BrabeTorRemoteDataSource(private val brabeTorApi: BrabeTorApi) {
    suspend fun getBrabeTorStatus() : Result<BrabeTorStatusResponse> {
        return when(val result = brabeTorApi.getBrabeTorStatus()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * The entity here is Unit, so Result.Success only reports that completion went through.
     */
    suspend fun completeBrabeTor() : Result<Unit> {
        return when(val result = brabeTorApi.completeBrabeTor()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
