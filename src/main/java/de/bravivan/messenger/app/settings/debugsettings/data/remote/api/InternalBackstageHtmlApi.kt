/*
 * Declares three Retrofit GET calls whose whole URL comes from the caller. Each returns the raw
 * Response with a String body, so callers check the status and text themselves.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.api

import di.factories.NetworkMethodQualifier
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface InternalBackstageHtmlApi {
    @NetworkMethodQualifier
    @GET
    suspend fun makeUserPremium(@Url url: String): Response<String>

    @NetworkMethodQualifier
    @GET
    suspend fun grantUnlocks(@Url url: String): Response<String>

    @NetworkMethodQualifier
    @GET
    suspend fun getEmailForChiffre(@Url url: String): Response<String>
}
