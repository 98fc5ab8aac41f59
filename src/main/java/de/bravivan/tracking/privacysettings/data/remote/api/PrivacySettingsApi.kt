package de.bravivan.tracking.privacysettings.data.remote.api

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus
import de.bravivan.tracking.privacysettings.TrackingOptInStatusData
import endpointannotations.NetworkEndpoint
import httpannotations.HttpGet
import httpannotations.QueryParam
import networkresult.NetworkResult

interface PrivacySettingsApi {
    @NetworkEndpoint
    @HttpGet("configuration/tracking/isOptInEnabled")
    suspend fun getTrackingOptInStatus(@QueryParam("country") country: String, @QueryParam("language") language: String): NetworkResult<TrackingOptInStatusData, Unit>

    @NetworkEndpoint
    @HttpGet("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus(): NetworkResult<IsRejectAllButtonEnabledStatus, Unit>
}
