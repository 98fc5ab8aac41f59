/*
 * Declares a suspending Retrofit POST that sends the selected lifestyle ID set as the JSON body
 * and returns an ApiResult carrying Unit on success or an ApiError.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote

import app.network.result.ApiResult
import de.bravivan.dorsano.lifestyle.editstack.data.remote.model.UpdateLifestylesRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.POST

interface LifestyleApi {
    @NetworkMethodQualifier
    @POST("user/myeditableprofile/lifestyleitems")
    suspend fun postLifestyles(@Body request: UpdateLifestylesRequest): ApiResult<Unit, ApiError>
}
