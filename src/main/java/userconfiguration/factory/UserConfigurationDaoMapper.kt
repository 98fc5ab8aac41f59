package userconfiguration.factory

import app.mapping.Mapper
import de.bravivan.userconfiguration.data.model.UserConfigurationDao
import de.bravivan.userconfiguration.domain.model.UserConfiguration

/**
 * Restores the stored flags into a UserConfiguration, one entry per key.
 */
class UserConfigurationDaoMapper : Mapper<UserConfigurationDao, UserConfiguration> {
    /**
     * Each call builds a new configuration; an empty stored map gives one with no entries.
     */
    override fun map(from: UserConfigurationDao): UserConfiguration =
        UserConfiguration().apply {
            from.map.forEach { (key, value) -> put(key, value) }
        }
}
