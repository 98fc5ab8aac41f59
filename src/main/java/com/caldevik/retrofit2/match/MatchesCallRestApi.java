/*
 * Retrofit interface for match endpoints that return a Call, so the caller chooses between enqueue
 * and execute; MatchesRestService enqueues most of them and hands the mutate call back unsent.
 */
package com.caldevik.retrofit2.match;

import com.caldevik.home.matches.dto.MatchesResponseContainer;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchesCallRestApi {
    @Deprecated
    @FormUrlEncoded
    @POST("/singles/servlet/mobile/user/comm/icebreaker")
    Call<String> sendIceBreaker(
            @Field("set") String userIdToSendSmile,
            @Field("method") String sendMethodString,
            @Field("submit") boolean submit,
            @Field("messageId") int messageId);

    /**
     * The screen name travels in the Referer header, and the body is a JSON object such as
     * {"favorite": true}.
     */
    @PUT("/publicapi/v1/matches/{matchId}/favorite-state")
    Call<Void> setMatchFavoriteState(
            @Header("Referer") String screen,
            @Path("matchId") String matchId,
            @Body JsonObject body);

    /**
     * Locale and gid are path segments after semicolons, so they are filled into the path rather
     * than sent as query parameters.
     */
    @GET("/singles/matchdata-v1/matches/users/{users}/refresh;locale={locale};gid={gid}")
    Call<MatchesResponseContainer> refreshMatches(
            @Path("users") long userId,
            @Path("locale") String locale,
            @Path("gid") String geoLocation);

    /**
     * Same endpoint as the Observable variant; the action picks the server operation and set names
     * the target user.
     */
    @POST("/singles/servlet/user/mymatches/{action}")
    Call<MatchesResponseContainer> mutateMatchState(
            @Path("action") String action,
            @Query("set") long user,
            @Body String body);
}
