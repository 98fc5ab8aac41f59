/*
 * Fetches the DorsaNo wrapper response through GetDorsaNoApi and converts the network ApiResult
 * into the shared Result type. A success yields its entity, and a failure becomes an error
 * carrying the throwable from the call.
 */
package app.inject.dorsano

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi

class GetDorsaNoRemoteDataSourceImpl(private val api: GetDorsaNoApi) :
    DorsaNoRemoteDataSource {

    override suspend fun getDorsaNo(): Result<DorsaNoWrapperResponse> {

        return when (val result = api.getDorsaNo()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    }
}
