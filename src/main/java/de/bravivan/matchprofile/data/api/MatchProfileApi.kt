package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult as a_2
import nD.s_2

interface MatchProfileApi {
    @di.factories.NetworkMethodQualifier
    @nD.f_2("/user/profile/{matchChiffre}")
    suspend fun getMatchProfile(@s_2("matchChiffre") matchChiffre: String): a_2<ProfileResponse, ApiError>
}
