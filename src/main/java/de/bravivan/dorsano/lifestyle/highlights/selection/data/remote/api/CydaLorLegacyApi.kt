/*
 * Retrofit declaration of one suspending POST that sends an UpdateValvoNoRequestEntity as the
 * request body. The call yields an ApiResult carrying Unit on success or an ApiError on failure.
 * The annotation ties its deprecation to ValvoNoToggle.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api

import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import de.bravivan.contract.featuretoggle.domain.annotation.DeprecatedByToggle
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateValvoNoRequestEntity
import de.bravivan.network.common.models.ApiError
import featuretoggle.ValvoNoToggle
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This endpoint is marked as replaced once ValvoNoToggle is on.
 */
@DeprecatedByToggle(toggleClass = ValvoNoToggle::class)
interface CydaLorLegacyApi {
    @NetworkMethodQualifier
    @POST("/user/myeditableprofile/valvono")
    suspend fun updateValvoNo(
        @Body request: UpdateValvoNoRequestEntity
    ): ApiResult<Unit, ApiError>
}
