/*
 * Turns MySongApi's ApiResult responses into Result values, passing successful entities through
 * and wrapping failures as errors.
 */
package app.mysong.factory

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.dorsano.mysong.data.model.MySongUnavailableError
import de.bravivan.dorsano.mysong.data.model.TrackResponse
import de.bravivan.dorsano.mysong.data.remote.MySongApi

class MySongRemoteDataSourceImpl(private val mySongApi: MySongApi) : MySongRemoteDataSource {
    override suspend fun getMySong(): Result<TrackResponse> =
        when (val result = mySongApi.getMySong()) {
            is ApiResult.Success -> Result.Success(
                result.entity
            )
            is ApiResult.Failure -> {
                // A 404 is reported as MySongUnavailableError, so callers can tell it apart from
                // other failures, which keep their throwable.
                if (result.statusCode == 404) {
                    Result.Error(
                        MySongUnavailableError()
                    )
                } else {
                    Result.Error(result.throwable)
                }
            }
        }

    /**
     * Branches are tried in order, so a failure with a payload reports its errorEntity before the
     * general Failure branch would report the throwable.
     */
    override suspend fun removeMySong(): Result<Unit> = when (val result = mySongApi.remove()) {
        is ApiResult.Success -> Result.Success(result.entity)
        is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
        is ApiResult.Failure -> Result.Error(result.throwable)
    }
}
