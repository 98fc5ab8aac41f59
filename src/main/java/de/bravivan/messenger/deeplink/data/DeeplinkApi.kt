package de.bravivan.messenger.deeplink.data

import Cu.POST
import Cu.Url
import wt.DeeplinkResponse
import xj.Headers
import yu.Response

interface DeeplinkApi {
    @POST
    @Headers
    suspend fun sendRequest(@Url data: String): Response<DeeplinkResponse>
}
