/*
 * Declares the contract for loading a configuration status by key, optionally narrowed to a
 * country code.
 */
package app.featuretoggle

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus

interface RemoteConfigurationDataSource {
    suspend fun loadConfiguration(key: String): Result<ConfigurationStatus>

    suspend fun loadConfigurationByCountry(key: String, countryCode: String): Result<ConfigurationStatus>
}
