/*
 * Retrofit service with one GET on user/vcall/rtmtoken, resolved against the client's base URL;
 * the returned Call sends nothing until executed or enqueued.
 */
package de.bravivan.messenger.videocall.repository.remote;

import de.bravivan.videocall.data.model.AgoraRtmTokenResponse;

import di.factories.NetworkMethodQualifier;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VideoCallApiService {
    @NetworkMethodQualifier
    @GET("user/vcall/rtmtoken")
    Call<AgoraRtmTokenResponse> getSignalingInformation();
}
