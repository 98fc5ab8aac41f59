/*
 * Declares a Retrofit suspend POST that sends one ProfileElement as the request body and reports
 * only success or an ApiError, since no response payload is expected.
 */
package de.bravivan.messenger.app.profile.editable.data.api

import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface SaveProfileElementApi {
    @POST("/user/myeditableprofile/elements")
    @NetworkMethodQualifier
    suspend fun saveProfileElement(@Body profileElement: ProfileElement): ApiResult<Unit, ApiError>
}
