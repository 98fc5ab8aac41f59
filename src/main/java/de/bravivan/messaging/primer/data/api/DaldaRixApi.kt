package de.bravivan.messaging.primer.data.api

import di.factories.NetworkMethodQualifier
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit interface for fetching the communication primer HTML content.
 */
public interface DaldaRixApi {

    /**
     * Returns the raw Response rather than the body, so the caller can check the status code
     * itself; the body arrives as an HTML string.
     */
    @NetworkMethodQualifier
    @GET("/user/optin/daldaRix")
    @Headers("Accept: text/html")
    public suspend fun getDaldaRixContent(): Response<String>
}
