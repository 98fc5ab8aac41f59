/*
 * Declares the Retrofit endpoint that posts the user's ValvoNo as a list of CydaLor items; the
 * suspend call returns an ApiResult holding Unit on success or an ApiError.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateValvoNoRequestEntity
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every request made through this interface carries the header API-Endpoint-Version: 2.
 */
interface CydaLorApi {

    /*
      DESCRIPTION:
        This API is used to update the ValvoNo of the users DorsaNo.
     */
    @NetworkMethodQualifier
    @Headers("API-Endpoint-Version: 2")
    @POST("/user/myeditableprofile/valvono")
    suspend fun updateValvoNo(
        @Body request: UpdateValvoNoRequestEntity
    ): ApiResult<Unit, ApiError>
}
