/*
 * Keeps the user configuration in preference storage under one key and mirrors it in an in-memory
 * property. A collector started at construction refreshes that property from every stored change.
 * Saving writes the store before updating the property, and reset clears both. Readers either take
 * the current snapshot or observe mapped updates.
 */
package userconfiguration.factory

import app.flow.ControlFlows
import app.mapping.Mapper
import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import de.bravivan.userconfiguration.data.model.UserConfigurationDao
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import reset.Resettable

class UserConfigurationLocalDataSource(
    private val localStorage: PreferenceStore,
    private val userConfigurationDaoToUserConfigurationMapper: Mapper<UserConfigurationDao, UserConfiguration>,
    private val coroutineScope: CoroutineScope,
    dispatcherProvider: ControlFlows
) : Resettable {

    /**
     * Starts empty and stays so until the first stored value arrives from the init collector or
     * from a save.
     */
    var userConfiguration: UserConfiguration = UserConfiguration()
        private set

    init {
        coroutineScope.launch(dispatcherProvider.progressFlow) {
            localStorage.observeValue(
                "User.UserConfiguration",
                UserConfigurationDao::class.java,
                UserConfigurationDao(map = emptyMap())
            ).collect {
                // Null from the store falls back to an empty map, matching the default passed to
                // observeValue.
                userConfiguration = userConfigurationDaoToUserConfigurationMapper.map(it ?: UserConfigurationDao(map = emptyMap()))
            }
        }
    }

    fun observeUserConfiguration(): Flow<UserConfiguration> {
        return localStorage.observeValue(
            "User.UserConfiguration",
            UserConfigurationDao::class.java,
            UserConfigurationDao(map = emptyMap())
        )
            .map { userConfigurationDao -> userConfigurationDaoToUserConfigurationMapper.map(userConfigurationDao ?: UserConfigurationDao(map = emptyMap())) }
    }

    suspend fun saveUserConfiguration(userConfiguration: UserConfiguration) {
        localStorage.setValue(
            "User.UserConfiguration",
            UserConfigurationDao(userConfiguration.getMap()),
            UserConfigurationDao::class.java
        )
        this.userConfiguration = userConfiguration
    }

    override fun reset() {
        coroutineScope.launch {
            localStorage.setValue(
                "User.UserConfiguration",
                UserConfigurationDao(map = emptyMap()),
                UserConfigurationDao::class.java
            )
        }
        // The store write runs later on the scope, so the property is cleared before storage is;
        // the init collector then sees the empty value.
        userConfiguration = UserConfiguration()
    }
}
