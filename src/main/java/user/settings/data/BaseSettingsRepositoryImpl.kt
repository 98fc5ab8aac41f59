/*
 * Serves app settings from a local flow that is kept hot in a state holder, and falls back to
 * default settings while nothing is stored locally. Reads go through getSettings, and initialize
 * fetches remote settings, maps them and saves them locally. The repository's own state changes
 * only when the local source's flow emits.
 */
package user.settings.data

import app.mapping.Mapper
import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.core.models.Result
import de.bravivan.user.settings.data.remote.model.SettingsResponse
import de.bravivan.user.settings.domain.BaseSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.di.FallbackSettingsDataSource
import settings.di.SettingsLocalDataSource
import settings2.SettingsRemoteDataSource

class BaseSettingsRepositoryImpl(
    private val settingsFallbackLocalDataSource: FallbackSettingsDataSource,
    private val settingsLocalDataSource: SettingsLocalDataSource,
    private val settingsRemoteDataSource: SettingsRemoteDataSource,
    private val settingsResponseToSettingsMapper: Mapper<SettingsResponse, Settings>,
    private val coroutineScope: CoroutineScope,
) : BaseSettingsRepository {
    /**
     * Collection starts eagerly in the given scope, and the value stays null until the local flow
     * first emits.
     */
    private val settingsState =
        settingsLocalDataSource.getSettingsFlow().stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            null,
        )
    /**
     * This flag skips a second refresh while one is still running.
     */
    private var isInitializing = false

    // Falls back to the stored defaults and triggers a background refresh while no local settings exist.
    override fun getSettings(): Settings =
        (
            settingsState.value ?: settingsFallbackLocalDataSource.loadSettings().also {
                // Every getSettings call that sees null launches a refresh, and the flag in
                // initialize drops the overlapping ones.
                coroutineScope.launch {
                    initialize()
                }
            }
        )

    override suspend fun initialize() {
        if (isInitializing) return

        isInitializing = true

        // On an error nothing is saved, so later reads keep falling back and keep retrying.
        when (val awbAppFeaturesResult = settingsRemoteDataSource.fetchSettings()) {
            is Result.Success -> {
                val settings = settingsResponseToSettingsMapper.map(awbAppFeaturesResult.data)
                settingsLocalDataSource.saveSettings(settings)
            }
            is Result.Error -> null
        }
        // The flag is reset only after the fetch, and any save, has finished.
        isInitializing = false
    }
}
