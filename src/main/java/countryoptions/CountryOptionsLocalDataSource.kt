package countryoptions

import android.content.res.AssetManager
import de.bravivan.searchsettings.location.data.local.model.CountryOptionEntity
import de.bravivan.searchsettings.location.data.local.model.CountryOptionsEntity
import kotlinx.serialization.json.Json

private const val COUNTRY_OPTIONS_FILE = "country_options.json"

/**
 * The country options shipped with the app (map bounds and postal code length per country), read
 * once from the assets file on first use. A missing or unreadable file leaves the list empty, so
 * every lookup gives null.
 */
class CountryOptionsLocalDataSource(private val assets: AssetManager) {

    /**
     * Unknown keys are skipped, so extra fields in the file do not make parsing fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val countryOptions: List<CountryOptionEntity> by lazy { readCountryOptions() }

    /**
     * The entry for the country code, or null when the country is not listed.
     */
    fun getCountryOptionEntity(countryId: String): CountryOptionEntity? =
        countryOptions.firstOrNull { it.countryId == countryId }

    /**
     * Any failure, whether opening or decoding, yields an empty list. lazy keeps that result, so
     * the file is never read again.
     */
    private fun readCountryOptions(): List<CountryOptionEntity> = runCatching {
        val text = assets.open(COUNTRY_OPTIONS_FILE).bufferedReader().use { it.readText() }
        json.decodeFromString(CountryOptionsEntity.serializer(), text).countryOptions
    }.getOrDefault(emptyList())
}
