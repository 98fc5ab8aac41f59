/*
 * Retrofit declaration that fetches the snapshot list from user/brivetro/snapshot in Kotlin
 * suspend form, resuming with an ApiResult of SnapshotListResponseWrapper or ApiError.
 */
package de.bravivan.messenger.matches.api;

import de.bravivan.messenger.matches.model.SnapshotListResponseWrapper;
import de.bravivan.network.common.models.ApiError;

import di.factories.NetworkMethodQualifier;
import app.network.result.ApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface SnapShotListApiService {

    @NetworkMethodQualifier
    @GET("user/brivetro/snapshot")
    Object getSnapShotList(Continuation<? super ApiResult<SnapshotListResponseWrapper, ? extends ApiError>> continuation);

}
