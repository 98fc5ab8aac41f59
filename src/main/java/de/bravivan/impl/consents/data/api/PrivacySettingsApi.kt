/*
 * A Retrofit API with one suspend GET call. It fetches whether the consent reject-all button is
 * enabled and wraps the data or a Unit error in ApiResult.
 */
package de.bravivan.impl.consents.data.api

import de.bravivan.impl.consents.data.model.IsRejectAllButtonEnabledStatusData
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET

interface PrivacySettingsApi {
    @NetworkMethodMarker
    @GET("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus():
        ApiResult<IsRejectAllButtonEnabledStatusData, Unit>
}
