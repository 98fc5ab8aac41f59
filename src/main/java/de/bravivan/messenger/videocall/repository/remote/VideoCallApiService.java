package de.bravivan.messenger.videocall.repository.remote;

import de.bravivan.messenger.videocall.repository.model.AgoraRtmTokenResponse;

import platform.core.network.api.auth.AuthRequired;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VideoCallApiService {
    /**
     * The request carries authentication and returns the signaling token response.
     */
    @AuthRequired
    @GET("user/vcall/rtmtoken")
    Call<AgoraRtmTokenResponse> getSignalingInformation();
}
