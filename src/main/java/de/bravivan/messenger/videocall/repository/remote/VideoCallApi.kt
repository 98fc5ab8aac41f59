package de.bravivan.messenger.videocall.repository.remote

import de.bravivan.videocall.data.model.AgoraRtmTokenResponse
import retrofit2.http.GET
import di.factories.NetworkMethodQualifier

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
    @NetworkMethodQualifier
    fun getSignalingInformation(): retrofit2.Call<AgoraRtmTokenResponse>
}
