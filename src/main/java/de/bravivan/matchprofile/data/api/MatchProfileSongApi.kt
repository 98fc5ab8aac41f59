package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.TrackResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult as a_2
import nD.s_2

interface MatchProfileSongApi {
    @di.factories.NetworkMethodQualifier
    @nD.f_2("/user/profile/{userId}/songs")
    suspend fun getSong(@s_2("userId") userId: String): a_2<TrackResponse, ApiError>
}
