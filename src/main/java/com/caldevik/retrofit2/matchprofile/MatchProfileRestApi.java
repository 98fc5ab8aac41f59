/*
 * Declares the Retrofit endpoints for one match's profile and details, both emitting
 * MatchProfileResponse; the leading slash makes each path resolve from the host root rather than
 * from the base URL's path.
 */
package com.caldevik.retrofit2.matchprofile;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.home.matches.dto.profile.MatchProfileResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ApplicationScope
public interface MatchProfileRestApi {

    @GET("/publicapi/v3/matchprofile/{matchId}/profile")
    Observable<MatchProfileResponse> getMatchProfile(@Path("matchId") long matchId);

    @GET("/publicapi/v3/matchprofile/{matchId}/details")
    Observable<MatchProfileResponse> getMatchProfileDetails(@Path("matchId") long matchId);
}
