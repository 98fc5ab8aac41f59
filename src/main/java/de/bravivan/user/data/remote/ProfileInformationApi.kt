package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.ProfileInformationWrapperResponse
import di.factories.f_2
import app.network.result.ApiResult as a_2

interface ProfileInformationApi {
    @nD.f_2("/user/profileinformation")
    @f_2
    suspend fun getProfileInformation(): a_2<ProfileInformationWrapperResponse, ApiError>
}
