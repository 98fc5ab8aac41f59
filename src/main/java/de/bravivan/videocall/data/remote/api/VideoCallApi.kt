/*
 * Returns a plain Retrofit Call for the signaling token, so the caller must execute or enqueue it.
 */
package de.bravivan.videocall.data.remote.api

import de.bravivan.videocall.data.model.AgoraRtmTokenResponse
import retrofit2.Call
import di.factories.NetworkMethodQualifier

interface VideoCallApi {
    @NetworkMethodQualifier
    @retrofit2.http.GET("user/vcall/rtmtoken")
    fun getSignalingInformation(): Call<AgoraRtmTokenResponse>
}
