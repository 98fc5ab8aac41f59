package de.bravivan.messenger.videocall.repository.remote

import de.bravivan.messenger.videocall.repository.model.AgoraRtmTokenResponse
import retrofit2.http.GET
import ur.b_2

/**
 * An interface that defines the methods available in the backend API
 * for the video-call use case.
 */
interface VideoCallApi {

    /**
     * Takes no arguments; the response carries what the client needs to join the signaling channel
     * for a call.
     */
    @GET("user/vcall/rtmtoken")
    @b_2
    fun getSignalingInformation(): px.b_2<AgoraRtmTokenResponse>
}
