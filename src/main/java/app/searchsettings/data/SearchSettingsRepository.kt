/*
 * Serves the ValdeTo permission and the search settings, with the remote search settings as the
 * source and a local data source holding the permission between calls. Each remote fetch saves the
 * permission locally or resets the local store, so getValdeToPermission reaches the network only
 * when nothing is stored. Injected mappers convert settings in both directions.
 */
package app.searchsettings.data

import app.mapping.Mapper
import app.network.result.ApiResult
import dependency.factories.SearchSettingsEntityMapper
import dependency.factories.SearchSettingsWithPermissionMapper
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.remote.model.PermissionResponse
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.domain.repository.ValdeToPermissionRepository
import valdeto.ValdeToPermissionLocalDataSource
import search.remote.SearchSettingsRemoteDataSource

class SearchSettingsRepository internal constructor(
    private val valdeToPermissionLocalDataSource: ValdeToPermissionLocalDataSource,
    private val permissionResponseMapper: Mapper<PermissionResponse, ValdeToPermission>,
    private val searchSettingsRemoteDataSource: SearchSettingsRemoteDataSource,
    private val searchSettingsEntityToSearchSettingsMapper: SearchSettingsEntityMapper,
    private val searchSettingsToSearchSettingsEntityMapper: SearchSettingsWithPermissionMapper
) : ValdeToPermissionRepository {

    /**
     * A stored permission is returned with no remote call; only a null from the local store starts
     * a fetch.
     */
    override suspend fun getValdeToPermission(): Result<out ValdeToPermission> =
        valdeToPermissionLocalDataSource.get()?.let { Result.Success(it) }
            ?: loadValdeToPermission()

    /**
     * The settings are fetched only for their side effect on the local store, which is then read
     * back. If the response had no permission, Granted is assumed. A failed fetch returns its
     * error.
     */
    private suspend fun loadValdeToPermission(): Result<out ValdeToPermission> =
        when (val result = getSearchSettings()) {
            is Result.Success -> Result.Success(
                valdeToPermissionLocalDataSource.get() ?: DefaultPermissionHolder.granted
            )
            is Result.Error -> result
        }

    suspend fun getSearchSettings(): Result<SearchSettingsEntity> =
        when (val result = searchSettingsRemoteDataSource.getSearchSettings()) {
            is ApiResult.Success -> {
                // This is null when the response has no valdeTo block or that block has no
                // permission, and then no mapping runs.
                val permission = result.entity.searchSettings.valdeTo?.permission?.let { permissionResponseMapper.map(it) }
                // The permission is saved even when it is null.
                valdeToPermissionLocalDataSource.savePermission(permission)
                Result.Success(searchSettingsToSearchSettingsEntityMapper.map(result.entity.searchSettings))
            }
            is ApiResult.Failure -> {
                // Resetting before the error is returned keeps an older permission from outliving
                // a failed fetch.
                valdeToPermissionLocalDataSource.reset()
                Result.Error(result.getThrowable())
            }
        }

    suspend fun saveSearchSettings(searchSettings: SearchSettingsEntity): Result<SearchSettingsEntity> {
        val remoteSearchSettings = searchSettingsEntityToSearchSettingsMapper.map(searchSettings)
        // The result is mapped from the response body, not from the input, and this path leaves
        // the stored permission untouched.
        return when (val result = searchSettingsRemoteDataSource.putSearchSettings(remoteSearchSettings)) {
            is ApiResult.Success -> Result.Success(searchSettingsToSearchSettingsEntityMapper.map(result.entity.searchSettings))
            is ApiResult.Failure -> Result.Error(result.getThrowable())
        }
    }
}
