/*
 * Contract for storing and reading ConfigurationStatus values by key, optionally per country, and
 * for observing one key as a Flow; every read wraps its outcome in Result.
 */
package renrotro

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import kotlinx.coroutines.flow.Flow

interface LocalConfigurationDataSource {

    fun saveConfiguration(status: ConfigurationStatus)

    fun saveConfigurationByCountry(status: ConfigurationStatus, country: String)

    fun getConfiguration(key: String): Result<ConfigurationStatus>

    fun getConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>

    fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>>
}
