/*
 * Retrofit interface whose endpoints return RxJava Observables, so a request goes out only when
 * something subscribes. MatchesRestService passes the match-list and badge streams into
 * MatchesCacheProvider unsubscribed, which lets the cache decide whether the network is hit. The
 * other streams are returned directly.
 */
package com.caldevik.retrofit2.match;

import com.caldevik.dto.chat.badge.BadgeResponseContainer;
import com.caldevik.dto.chat.badge.NewCountContainer;
import com.caldevik.home.matches.dto.MatchesResponseContainer;
import com.caldevik.home.matches.dto.profile.AdditionalInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchesObservableRestApi {
    @GET("/publicapi/v1/matches/count")
    Observable<NewCountContainer> getNewCounts();

    @POST("/singles/servlet/user/mymatches/{action}")
    Observable<MatchesResponseContainer> mutateMatchState(
            @Path("action") String action,
            @Query("set") long user,
            @Body String body);

    /**
     * The status value is inserted unencoded, so a prebuilt string like status=X;status=Y; becomes
     * matrix parameters after "matches;" instead of having its = and ; escaped.
     */
    @GET("/publicapi/v4/matches;{status}")
    Observable<MatchesResponseContainer> getUsersMatchesStatus(
            @Path(value = "status", encoded = true) String status,
            @Query("isCompatible") boolean isCompatible,
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize);

    /**
     * Same path as getUsersMatchesStatus, with added favoriteStatus and orderBy query parameters.
     */
    @GET("/publicapi/v4/matches;{status}")
    Observable<MatchesResponseContainer> getUsersMatchesByFavoriteStatus(
            @Path(value = "status", encoded = true) String status,
            @Query("favoriteStatus") String favoriteStatus,
            @Query("orderBy") String orderBy,
            @Query("isCompatible") boolean isCompatible,
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other endpoints start from the host root.
     */
    @GET("publicapi/v1/badges")
    Observable<BadgeResponseContainer> getAllBadges();

    @GET("/publicapi/v1/badges/type/{badgeType}")
    Observable<BadgeResponseContainer> getBadgeByType(@Path("badgeType") String badgeType);

    /**
     * DELETE on the badge type resets that badge type and emits the response container.
     */
    @DELETE("/publicapi/v1/badges/type/{badgeType}")
    Observable<BadgeResponseContainer> resetBadgeByType(@Path("badgeType") String badgeType);

    @GET("/publicapi/v1/ads/mymatches")
    Observable<AdditionalInfo> getEhnancedAds();
}
