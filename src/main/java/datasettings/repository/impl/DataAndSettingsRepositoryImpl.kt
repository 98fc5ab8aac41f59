/*
 * Loads the data-and-settings model from one remote source and sends essex selections to a second
 * remote source, turning each response into a domain value. A failed load is replaced by a
 * built-in default object, so callers of getDataAndSettings never receive an error. A failed
 * selection is reported as one of two failure results, depending on whether the error carries a
 * payload.
 */
package datasettings.repository.impl

import app.network.result.ApiResult
import app.util.CommonUtils
import datasettings.DataAndSettingsDataSource
import datasettings.SelectEssexRemoteDataSource
import de.bravivan.contract.user.domain.UserSearchGenderProvider
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus
import de.bravivan.settings.profilesettings.datasettings.domain.models.UserData
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository

class DataAndSettingsRepositoryImpl(
    private val dataAndSettingsRemoteDataSource: DataAndSettingsDataSource,
    private val selectEssexRemoteDataSource: SelectEssexRemoteDataSource,
    private val searchGenderProvider: UserSearchGenderProvider
) : DataAndSettingsRepository {

    /**
     * The result is either the remote data unchanged or a locally built fallback, and the caller
     * cannot tell the two apart.
     */
    override suspend fun getDataAndSettings(): DataAndSettings {
        return when (val result = dataAndSettingsRemoteDataSource.getDataAndSettings()) {
            is Result.Success -> {
                result.data
            }
            is Result.Error -> {
                // Fall back to local defaults when the remote data cannot be loaded
                val defaultEssex = CommonUtils.coalesce(searchGenderProvider.getUserSearchGender(), Essex.ALL)

                // The fallback offers all three essexes, leaves the service password and deletion
                // URL empty, and sets self-deletion to NOT_ALLOWED.
                DataAndSettings(
                    essex = defaultEssex,
                    selectableEssexes = listOf(Essex.MALE, Essex.FEMALE, Essex.ALL),
                    userData = UserData(
                        servicePassword = ""
                    ),
                    selfDeletionStatus = SelfDeletionStatus.NOT_ALLOWED,
                    profileDeletionUrl = ProfileDeletionUrl("")
                )
            }
        }
    }

    /**
     * The selection Int is wrapped unchanged in SelectEssexRequest. Only ErrorWithPayload passes
     * its server message on, and every other failure becomes plain Failed.
     */
    override suspend fun selectEssex(essexSelection: Int): SelectEssexResult {
        return when (val result = selectEssexRemoteDataSource.selectEssex(SelectEssexRequest(essexSelection))) {
            is ApiResult.Success -> SelectEssexResult.Success
            is ApiResult.Failure.ErrorWithPayload -> SelectEssexResult.FailedWithErrorMessage(result.errorEntity.message)
            else -> SelectEssexResult.Failed
        }
    }
}
