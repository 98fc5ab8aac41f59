/*
 * Declares the Retrofit calls that fetch privacy settings configuration; both suspend and return
 * ApiResult with Unit as the second type argument.
 */
package de.bravivan.tracking.privacysettings.data.api

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus
import de.bravivan.tracking.privacysettings.TrackingOptInStatusData
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PrivacySettingsApi {

    @NetworkMethodMarker
    @GET("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus(): ApiResult<IsRejectAllButtonEnabledStatus, Unit>

    /**
     * Sends country and language as query parameters. This path has no leading slash, so Retrofit
     * resolves it against the base URL's path rather than the host root.
     */
    @NetworkMethodMarker
    @GET("configuration/tracking/isOptInEnabled")
    suspend fun getTrackingOptInStatus(@Query("country") countryCode: String, @Query("language") languageCode: String):
        ApiResult<TrackingOptInStatusData, Unit>
}
