/*
 * Defines a Retrofit GET call to a full URL supplied at call time, returning only the HTTP
 * response with no body type.
 */
package de.bravivan.deeplinking.data

import di.factories.NetworkMethodMarker
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DeeplinkApi {

    @NetworkMethodMarker
    @GET
    suspend fun sendRequest(@Url requestUrl: String): Response<Unit>
}
