/*
 * Declares two suspending Retrofit GET calls for privacy configuration, each wrapped in ApiResult
 * with Unit as its error type.
 */
package de.bravivan.messenger.tracking.data.api

import di.factories.NetworkMethodMarker
import de.bravivan.messenger.tracking.TrackingOptInStatusData
import de.bravivan.messenger.tracking.data.model.IsRejectAllButtonEnabledStatus
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PrivacySettingsApi {
    
    companion object {
        private const val OPT_IN_API_TRACKING_STATUS = "configuration/tracking/isOptInEnabled"
        /**
         * The leading slash makes Retrofit resolve this path from the host root, while the
         * tracking path above has none and is resolved against the base URL's own path.
         */
        private const val IS_REJECT_ALL_BUTTON_ENABLED = "/configuration/consentIsRejectAllButtonEnabled_20220412"
    }

    @NetworkMethodMarker
    @GET(IS_REJECT_ALL_BUTTON_ENABLED)
    suspend fun getIsRejectAllButtonEnabledStatus(): ApiResult<IsRejectAllButtonEnabledStatus, Unit>
    
    @NetworkMethodMarker
    @GET(OPT_IN_API_TRACKING_STATUS)
    suspend fun getTrackingOptInStatus(@Query("country") country: String, @Query("language") language: String): ApiResult<TrackingOptInStatusData, Unit>
    
}
