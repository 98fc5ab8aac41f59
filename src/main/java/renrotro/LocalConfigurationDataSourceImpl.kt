/*
 * In-memory configuration store keeping global statuses by key, per-country statuses in a nested
 * key-to-country map, and a MutableStateFlow per observed key. All public methods lock on the
 * instance, so the maps and flows change together. Absent entries map to Result.Error carrying a
 * NoSuchElementException.
 */
package renrotro

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class LocalConfigurationDataSourceImpl : LocalConfigurationDataSource {
    private val configurationsByKey = HashMap<String, ConfigurationStatus>()
    private val configurationsByCountry: MutableMap<String, MutableMap<String, ConfigurationStatus>> =
        LinkedHashMap()
    private val configurationFlows = ConcurrentHashMap<String, MutableStateFlow<ConfigurationStatus?>>()

    override fun saveConfiguration(status: ConfigurationStatus) {
        synchronized(this) {
            // Only a key that was already observed has a flow to update; other keys get theirs
            // seeded from configurationsByKey in observeConfiguration.
            configurationFlows.get(status.key)?.value = status
            configurationsByKey[status.key] = status
        }
    }

    override fun saveConfigurationByCountry(status: ConfigurationStatus, country: String) {
        synchronized(this) {
            // For a new key, getOrPut creates the inner map already holding this country, and the
            // trailing set writes the same value again.
            configurationsByCountry.getOrPut(status.key) {
                mutableMapOf(country to status)
            }[country] = status
        }
    }

    override fun getConfiguration(key: String): Result<ConfigurationStatus> {
        return synchronized(this) { configurationsByKey[key].toResult() }
    }

    override fun getConfigurationByCountry(
        key: String,
        country: String
    ): Result<ConfigurationStatus> {
        return synchronized(this) { configurationsByCountry[key]?.get(country).toResult() }
    }

    override fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>> {
        return synchronized(this) {
            val status = configurationsByKey[key]
            // Reused per key, so all observers of a key share one flow; country-specific saves
            // never reach it.
            configurationFlows.getOrPut(key) {
                MutableStateFlow<ConfigurationStatus?>(status)
            }.map { it.toResult() }
        }
    }

    private fun ConfigurationStatus?.toResult(): Result<ConfigurationStatus> {
        return if (this != null) {
            Result.Success(this)
        } else {
            Result.Error(NoSuchElementException("Requested configuration status does not exist"))
        }
    }
}
