package de.bravivan.mysong.data.remote

import de.bravivan.mysong.data.remote.model.TrackResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface SongApi {

    /**
     * Errors come back as ApiResult values rather than thrown exceptions.
     */
    @NetworkMethodQualifier
    @nD.f_2("/user/song")
    suspend fun getSong(
        @nD.t_2("trackId") trackId: String
    ): ApiResult<TrackResponse, ApiError>
}
