/*
 * Retrofit endpoint that POSTs to a caller-given URL, expecting no body.
 */
package de.bravivan.messenger.deeplink.data

import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response

interface DeeplinkApi {
    @POST
    suspend fun sendRequest(@Url data: String): Response<Unit>
}
