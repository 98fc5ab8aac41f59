package settings2

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.user.settings.data.remote.BaseSettingsApi
import de.bravivan.user.settings.data.remote.model.SettingsResponse

/**
 * Loads the owner's base settings from the backend. A failed call keeps its throwable as
 * Result.Error; a body without settings is an error too, so callers only store real settings.
 */
class SettingsRemoteDataSource(
    private val baseSettingsApi: BaseSettingsApi,
) {

    /**
     * An HTTP success without settings still becomes Result.Error, so a Result.Success always
     * carries non-null settings. A failure keeps its throwable.
     */
    suspend fun fetchSettings(): Result<SettingsResponse> =
        when (val result = baseSettingsApi.getBaseSettings()) {
            is ApiResult.Success ->
                result.entity.settings?.let { Result.Success(it) }
                    ?: Result.Error(IllegalStateException("Base settings response without settings"))
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
