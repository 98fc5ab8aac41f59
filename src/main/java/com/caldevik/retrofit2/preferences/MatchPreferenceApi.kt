/*
 * Retrofit endpoints for match settings at one path: GET reads the current settings, and two POST
 * overloads send changed fields as a raw map or a typed body.
 */
package com.caldevik.retrofit2.preferences

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MatchPreferenceApi {
    /**
     * The "_" query value varies per call, so repeated reads use distinct URLs.
     */
    @GET("/publicapi/v1/user/settings/match")
    fun getMatchPreferences(@Query("_") timestamp: Long): Observable<MatchPreferenceResponse>

    @POST("/publicapi/v1/user/settings/match")
    fun updateMatchPreferences(@Body updatedFields: HashMap<String, Any>): Observable<MatchPreferenceUpdateResponse>

    @POST("/publicapi/v1/user/settings/match")
    fun updateMatchPreferences(@Body updatedFields: MatchPreferenceService.MatchBody): Observable<MatchPreferenceUpdateResponse>
}
