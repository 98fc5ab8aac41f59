/*
 * Fetches the reject-all button status from a privacy settings data source and converts it into
 * the domain IsRejectAllButtonEnabledStatus through the injected mapper.
 */
package app.consents

import app.inject.privacy.PrivacySettingsDataSource
import app.model.IsRejectAllButtonEnabledStatusMapper
import de.bravivan.impl.consents.domain.IsRejectAllButtonEnabledStatus
import de.bravivan.impl.consents.domain.PrivacySettingsRepository

class PrivacySettingsRepositoryImpl(
    private val privacySettingsRemoteDataSource: PrivacySettingsDataSource,
    private val isRejectAllButtonEnabledStatusMapper: IsRejectAllButtonEnabledStatusMapper
) : PrivacySettingsRepository {

    override suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus? {
        // getSuccess can yield null; in that case the mapper is skipped and the method returns
        // null instead of a status.
        val rejectAllButtonEnabledStatus = privacySettingsRemoteDataSource.fetchRejectAllButtonEnabledStatus().getSuccess()
        return rejectAllButtonEnabledStatus?.let { isRejectAllButtonEnabledStatusMapper.map(it) }
    }

}
