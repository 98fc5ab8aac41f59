/*
 * Fetches Usercentrics settings through SettingsApi using the network-first helper of
 * BaseRepository, then decodes the JSON body and records whether the result counts as cached.
 * fetchSettings updates the language field before the request, and getCacheKey reads that field.
 * As a result, the cache key follows the language of the most recent fetch.
 */
package app.settings6

import app.network.SettingsApi
import app.json.JsonParser
import app.json.json
import app.logs.console.Logger
import app.network.NetworkStrategy
import app.repository.BaseRepository
import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import kotlinx.serialization.decodeFromString
import app.repository.EtagCacheStorage

class SettingsRepository(
    private val api: SettingsApi,
    private val jsonParser: JsonParser,
    logger: Logger,
    etagCacheStorage: EtagCacheStorage,
    networkStrategy: NetworkStrategy
) : BaseRepository(logger, etagCacheStorage, networkStrategy),
    SettingsDataSource {

    private var cacheUsed = false

    private var language = "en"

    private fun parseSettings(jsonString: String) =
        json.decodeFromString<UsercentricsSettings>(jsonString)

    fun setCacheUsed(used: Boolean) {
        cacheUsed = used
    }

    override suspend fun fetchSettings(settingsParams: SettingsInitializationParameters): UsercentricsSettings {
        // This is assigned first because both the API call and getCacheKey read language during
        // this fetch.
        language = settingsParams.b()
        val forceRefresh = settingsParams.d()
        val settingsId = settingsParams.e()
        val version = settingsParams.c()

        val response = tryFetchDataFromNetworkFirst(forceRefresh) {
            api.fetch(
                settingsId = settingsId,
                params = version,
                language = language,
                lastModified = lastModifiedHeader
            )
        }

        // With forceRefresh true the cache flag is always set, even after a network-first request.
        // Otherwise the flag follows isResponseFromCache on the response status code.
        setCacheUsed(if (!forceRefresh) isResponseFromCache(response.statusCode) else true)

        return parseSettings(response.body)
    }

    override fun isCacheUsed(): Boolean = cacheUsed

    /**
     * After a fetch whose language is "de", the key is settings-de; before any fetch it is
     * settings-en.
     */
    override fun getCacheKey(): String = "settings-$language"
}
