/*
 * Loads configuration statuses through ConfigurationApi and converts each API outcome into a core
 * Result. Both loaders go through toResult. A Failure becomes Result.Error with its throwable, and
 * a Success body is passed to the mapper. A null mapping becomes Result.Error holding an
 * InvalidParameterException.
 */
package app.featuretoggle

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.data.api.ConfigurationApi
import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import de.bravivan.network.common.models.ApiError
import java.security.InvalidParameterException

class RemoteConfigurationDataSourceImpl(
    private val api: ConfigurationApi,
    private val responseMapper: Mapper<ConfigurationStatusResponse, ConfigurationStatus?>
) : RemoteConfigurationDataSource {

    /**
     * The key is used only to name the requested key in the error for an unmappable response.
     */
    private fun ApiResult<ConfigurationStatusResponse, ApiError>.toResult(key: String): Result<ConfigurationStatus> {
        return when (this) {
            is ApiResult.Success -> toStatusResult(key, entity)
            is ApiResult.Failure -> Result.Error(getThrowable())
        }
    }

    private fun toStatusResult(key: String, response: ConfigurationStatusResponse) =
        responseMapper.map(response)?.let { Result.Success(it) }
            ?: Result.Error(
                InvalidParameterException("Invalid configuration status parameter received for requested key: $key")
            )

    override suspend fun loadConfiguration(key: String): Result<ConfigurationStatus> =
        api.loadConfiguration(key).toResult(key)

    /**
     * The error message for an unmappable response names only the key, not the country code.
     */
    override suspend fun loadConfigurationByCountry(key: String, countryCode: String): Result<ConfigurationStatus>  =
        api.loadConfigurationByCountry(key, countryCode).toResult(key)
}
