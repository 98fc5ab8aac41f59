package de.bravivan.videocall.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.videocall.data.model.CallerInformationResponse
import wz.f_2
import xh0.t_2
import yz.a_2

/**
 * Fetches caller details for an Agora user id, sent under the name agoraUserId; yields a response
 * or ApiError.
 */
interface CallerInformationApi {
    @f_2
    @xh0.f_2("/user/vcall/callerinfo")
    suspend fun getCallerInformation(@t_2("agoraUserId") agoraUserId: String): a_2<CallerInformationResponse, out ApiError>
}
