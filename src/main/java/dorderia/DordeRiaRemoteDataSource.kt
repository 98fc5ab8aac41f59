/*
 * Translates the three DordeRia endpoints from ApiResult into Result. The layer fetch returns the
 * response body. The answer and cancel posts first turn a DordeRiaLayerOrigin into request form
 * through the injected mapper and drop the body on success. The same failure split is repeated in
 * all three methods, so a change to error handling has to be made in each one.
 */
package dorderia

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.data.remote.api.DordeRiaApi
import de.bravivan.dorderia.data.remote.model.DordeRiaAnswerRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaCancelRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerResponse
import evvebex.DordeRiaLayerOriginMapper

/**
 * Wraps DordeRiaApi calls in Result; only failures carrying an error payload pass their error
 * entity on.
 */
internal class DordeRiaRemoteDataSource (
    private val dordeRiaApi: DordeRiaApi,
    private val dordeRiaLayerOriginRequestMapper: DordeRiaLayerOriginMapper
) {
    /**
     * Success passes the layer response through as is; a failure of any kind other than
     * ErrorWithPayload yields Result.Error() with no details attached.
     */
    suspend fun getShowDordeRiaLayer(): Result<DordeRiaLayerResponse> {
        return when (val result = dordeRiaApi.getShowLayer()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> when (result) {
                is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
                else -> Result.Error()
            }
        }
    }

    suspend fun postRatingAnswer(origin: DordeRiaLayerOrigin, answer: Int): Result<Unit> {
        // The origin is mapped before the network call, and the answer Int goes into the request
        // unchanged with no range check here.
        val request = DordeRiaAnswerRequest(dordeRiaLayerOriginRequestMapper.map(origin), answer)
        return when (val result = dordeRiaApi.postRatingAnswer(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> when (result) {
                is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
                else -> Result.Error()
            }
        }
    }

    suspend fun postRatingCancellation(origin: DordeRiaLayerOrigin): Result<Unit> {
        // A cancellation sends only the mapped origin, with no answer value.
        val request = DordeRiaCancelRequest(dordeRiaLayerOriginRequestMapper.map(origin))
        return when (val result = dordeRiaApi.postRatingCancellation(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> when (result) {
                is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
                else -> Result.Error()
            }
        }
    }
}
