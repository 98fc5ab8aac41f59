package de.bravivan.videocall.data.remote.api

import de.bravivan.videocall.data.model.AgoraRtmTokenResponse
import th0.b_2
import wz.f_2

/**
 * Unlike the other endpoints here, this is not suspend and returns the RTM token response wrapped
 * in b_2.
 */
interface VideoCallApi {
    @f_2
    @xh0.f_2("user/vcall/rtmtoken")
    fun getSignalingInformation(): b_2<AgoraRtmTokenResponse>
}
