package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.MyUserWrapperResponse
import di.factories.f_2
import app.network.result.ApiResult as a_2
import nD.o_2
import nD.s_2

interface MyUserApi {
    @nD.f_2("/user")
    @f_2
    suspend fun getMyUser(): a_2<MyUserWrapperResponse, ApiError>

    /**
     * The consentType argument fills the {consentType} path segment, so it must be one segment
     * with no slashes.
     */
    @o_2("/user/optin/{consentType}")
    @f_2
    suspend fun setUserConsent(@s_2("consentType") consentType: String): a_2<Unit, ApiError>
}
