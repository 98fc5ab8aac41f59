package de.bravivan.userconfiguration.data.repository

import app.network.result.ApiResult
import de.bravivan.userconfiguration.data.api.UserConfigurationApi
import de.bravivan.userconfiguration.data.model.ConfigurationResponse
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import kotlinx.coroutines.flow.Flow
import userconfiguration.factory.UserConfigurationLocalDataSource

/**
 * The logged-in user's configuration flags: read from the local store, refreshed from the server
 * when asked or while nothing is stored. Values the server sends that are not exactly "true" or
 * "false" are left out.
 */
class UserConfigurationRepositoryImpl(
    private val userConfigurationApi: UserConfigurationApi,
    private val localDataSource: UserConfigurationLocalDataSource,
) : UserConfigurationRepository {

    override fun observeLocalUserConfig(): Flow<UserConfiguration> = localDataSource.observeUserConfiguration()

    override fun getLocalUserConfig(): UserConfiguration = localDataSource.userConfiguration

    /**
     * A failed refresh gives the stored configuration.
     */
    override suspend fun getUserConfig(forceRefresh: Boolean): UserConfiguration {
        val local = getLocalUserConfig()
        // An empty stored map counts as nothing stored, so it is fetched even without
        // forceRefresh. A non-empty one is returned without a network call.
        if (!forceRefresh && local.getMap().isNotEmpty()) return local
        // Only a successful response is saved, replacing what is stored. A failure leaves the
        // store as it was.
        return when (val response = userConfigurationApi.getUserConfiguration()) {
            is ApiResult.Success -> response.entity.toUserConfiguration().also { localDataSource.saveUserConfiguration(it) }
            is ApiResult.Failure -> local
        }
    }

    /**
     * The returned configuration is discarded; the refresh only updates the local store.
     */
    override suspend fun updateUserConfig() {
        getUserConfig(forceRefresh = true)
    }

    override fun reset() {
        localDataSource.reset()
    }

    /**
     * toBooleanStrictOrNull keeps only "true" and "false". A value such as "True", " true" or "1"
     * drops that key from the result instead of becoming false.
     */
    private fun List<ConfigurationResponse>.toUserConfiguration(): UserConfiguration =
        UserConfiguration().also { configuration ->
            forEach { entry -> entry.value.toBooleanStrictOrNull()?.let { configuration.put(entry.key, it) } }
        }
}
