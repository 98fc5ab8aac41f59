/*
 * Declares the Retrofit suspend endpoints for tracking configuration: the opt-in status for a
 * country and language, sent as query parameters, and the reject-all button status. Each returns
 * an ApiResult with Unit as its second type argument.
 */
package de.bravivan.tracking.privacysettings.data.remote.api

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus
import de.bravivan.tracking.privacysettings.TrackingOptInStatusData
import di.factories.NetworkMethodMarker
import retrofit2.http.GET
import retrofit2.http.Query
import app.network.result.ApiResult

interface PrivacySettingsApi {
    @NetworkMethodMarker
    @GET("configuration/tracking/isOptInEnabled")
    suspend fun getTrackingOptInStatus(@Query("country") country: String, @Query("language") language: String): ApiResult<TrackingOptInStatusData, Unit>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL, unlike the relative path above.
     */
    @NetworkMethodMarker
    @GET("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus(): ApiResult<IsRejectAllButtonEnabledStatus, Unit>
}
