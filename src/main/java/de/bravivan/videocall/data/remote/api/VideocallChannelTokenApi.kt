package de.bravivan.videocall.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.videocall.data.model.AgoraChannelTokenResponse
import wz.f_2
import xh0.t_2
import yz.a_2

/**
 * The channel token is requested per partner, identified by partnerChiffre rather than by an Agora
 * user id.
 */
interface VideocallChannelTokenApi {
    @f_2
    @xh0.f_2("/user/vcall/channeltoken")
    suspend fun getVideocallChannelToken(
        @t_2("partnerChiffre") partnerChiffre: String
    ): a_2<AgoraChannelTokenResponse, out ApiError>
}
