/*
 * Builds Settings from the bundled fallback_settings.json asset. When the data cannot be used, it
 * returns default settings with all three consent flags false and an empty list. readFallbackJson
 * joins the asset's lines into one string, logs any read or close failure and returns whatever it
 * read, which may be empty. loadSettings parses that string as a BaseSettingsResponse and maps its
 * settings field to Settings.
 */
package settings.di

import android.content.res.AssetManager
import de.bravivan.contract.user.settings.domain.model.ConsentSettings
import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.user.settings.data.remote.model.BaseSettingsResponse
import de.bravivan.user.settings.data.remote.model.SettingsResponse
import app.serialization.JsonConverter
import app.logging2.Logger
import app.mapping.Mapper
import com.squareup.moshi.JsonDataException as JsonException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class FallbackSettingsDataSource(
    private val assetManager: AssetManager,
    private val jsonSerializer: JsonConverter,
    private val settingsResponseToSettingsMapper: Mapper<SettingsResponse, Settings>,
) {

    private fun readFallbackJson(): String {
        val json = StringBuilder()
        var reader: BufferedReader? = null

        try {
            assetManager.open("fallback_settings.json").use { stream ->
                val streamReader = BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8))
                reader = streamReader
                var line: String?
                while ((streamReader.readLine().also { line = it }) != null) {
                    json.append(line)
                }
            }
        } catch (e: IOException) {
            Logger.logDebug("Failed to read fallback_settings.json", tag = "ValdeTo")
        } finally {
            // The reader is closed on its own so that a failing close is logged separately.
            try {
                reader?.close()
            } catch (e: IOException) {
                Logger.logDebug("Failed to close fallback_settings.json", tag = "ValdeTo")
            }
        }

        // After a read failure this string can be partial or empty, and parsing then decides
        // whether the default is used.
        return json.toString()
    }

    fun loadSettings(): Settings {
        return readFallbackJson().let { json ->
            try {
                // A null response, a null settings field or a JsonDataException each produce null
                // here, and the elvis operator after the block turns that null into the default
                // Settings.
                jsonSerializer.fromJson(json, BaseSettingsResponse::class.java)?.let { response ->
                    response.settings?.let { settingsResponseToSettingsMapper.map(it) }
                }
            } catch (e: JsonException) {
                Logger.logDebug("Failed to parse fallback_settings.json", tag = "ValdeTo")
                null
            }
        } ?: Settings(ConsentSettings(false, false, false), emptyList())
    }
}
