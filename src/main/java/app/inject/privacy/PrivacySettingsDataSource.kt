/*
 * Wraps PrivacySettingsApi to fetch whether the reject-all button is enabled. The API's ApiResult
 * is returned as it is, with no mapping or caching.
 */
package app.inject.privacy

import app.network.result.ApiResult
import de.bravivan.impl.consents.data.api.PrivacySettingsApi
import de.bravivan.impl.consents.data.model.IsRejectAllButtonEnabledStatusData

class PrivacySettingsDataSource(private val privacySettingsApi: PrivacySettingsApi) {

    /**
     * Suspends for the API call and hands its result straight to the caller.
     */
    suspend fun fetchRejectAllButtonEnabledStatus(): ApiResult<IsRejectAllButtonEnabledStatusData, Unit> =
        privacySettingsApi.getIsRejectAllButtonEnabledStatus()
}
