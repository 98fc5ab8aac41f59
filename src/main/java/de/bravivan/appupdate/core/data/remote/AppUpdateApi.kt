package de.bravivan.appupdate.core.data.remote

import de.bravivan.appupdate.forceupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.network.common.models.ApiError
import di.factories.e_2
import app.network.result.ApiResult as a_2
import nD.f_2
import nD.t_2

interface AppUpdateApi {
    /**
     * All three values go out as query parameters. The response is the wrapped update information,
     * or an ApiError, inside a_2.
     */
    @f_2("/appupdate")
    @e_2
    suspend fun getAppUpdate(
        @t_2("osVersion") osVersion: String,
        @t_2("appVersion") appVersion: String,
        @t_2("platform") platform: String
    ): a_2<UpdateInformationResponseWrapper, ApiError>
}
