/*
 * Serves configuration statuses from a local store and refreshes them from a remote source, saving
 * successful remote results back into the local store. The plain getters and observeConfiguration
 * read only the local store. loadConfiguration always goes remote, while
 * loadConfigurationByCountry goes remote only when the local read is not a Result.Success.
 */
package factories

import app.featuretoggle.RemoteConfigurationDataSource
import app.util.successDataOrNull
import renrotro.LocalConfigurationDataSource
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import kotlinx.coroutines.flow.Flow

class ConfigurationRepositoryImpl(
    private val remoteDatSource: RemoteConfigurationDataSource,
    private val localDataSource: LocalConfigurationDataSource
): ConfigurationRepository {

    override fun getConfiguration(key: String): Result<ConfigurationStatus> = localDataSource.getConfiguration(key)
    override fun getConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> = localDataSource.getConfigurationByCountry(key, country)

    /**
     * Skips any local value, so each call makes a remote request even when the local store already
     * holds the key.
     */
    override suspend fun loadConfiguration(key: String): Result<ConfigurationStatus> = reloadConfiguration(key)

    override suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> {
        val configurationByCountry = localDataSource.getConfigurationByCountry(key, country)

        // A locally stored success is served as is; otherwise it is fetched remotely and stored.
        return if (configurationByCountry is Result.Success) configurationByCountry
        else loadAndSaveConfigurationByCountry(key, country)
    }

    override fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>> = localDataSource.observeConfiguration(key)

    /**
     * The remote result is returned unchanged whatever its outcome. It is saved only when
     * successDataOrNull yields a value, so a failed fetch leaves the local copy as it was.
     */
    private suspend fun reloadConfiguration(key: String): Result<ConfigurationStatus> = remoteDatSource
            .loadConfiguration(key)
            .also { configurationStatus -> configurationStatus.successDataOrNull()?.let { localDataSource.saveConfiguration(it) } }

    /**
     * The country is passed along when saving, and a failed remote result is returned without
     * touching the local store.
     */
    private suspend fun loadAndSaveConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> = remoteDatSource.loadConfigurationByCountry(key, country)
        .also { configurationStatus ->
            configurationStatus.successDataOrNull()?.let { localDataSource.saveConfigurationByCountry(it, country) }
        }
}
