package com.caldevik.retrofit2.editprofile;

import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer;
import com.caldevik.editprofile.dto.RQUserInfo;
import com.caldevik.editprofile.dto.SttaObjectContainer;
import com.caldevik.editprofile.dto.UserProfileResponse;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.ArrayList;

/**
 * RxCache provider for edit profile data. Only getRQUserInfo takes a dynamic key (the user id), so it
 * holds one entry per user; the others hold one cached entry each, and the evict provider decides
 * whether a call refetches or reuses it.
 */
public interface EditProfileCacheProvider {
    Observable<Reply<ProfileCompletenessResponseContainer>> getProfileCompletionInfo(
            Observable<ProfileCompletenessResponseContainer> oProfileCompletenessResponse,
                                                                    EvictProvider evictProvider);

    Observable<Reply<RQUserInfo>> getRQUserInfo(
            Observable<RQUserInfo> oRQUserInfoResponse,
            DynamicKey userId,
            EvictProvider evictProvider);

    Observable<Reply<UserProfileResponse>> getUserData(
            Observable<UserProfileResponse> oUserDataResponse,
            EvictProvider evictProvider);

    Observable<Reply<UserPhotoDataResponse>> getUserProfilePhotos(
            Observable<UserPhotoDataResponse> oUserPhotoData,
            EvictProvider evictProvider);

    /**
     * The cached type is ArrayList rather than List, matching the type the REST call returns.
     */
    Observable<Reply<ArrayList<SttaObjectContainer>>> getUserSttaInfo(
            Observable<ArrayList<SttaObjectContainer>> oUserSttaResponse,
            EvictProvider evictProvider);
}
