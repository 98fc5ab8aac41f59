/*
 * Declares configuration lookups by key, optionally scoped to a country, with each result wrapped
 * in Result.
 */
package de.bravivan.featuretoggle.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import kotlinx.coroutines.flow.Flow

interface ConfigurationRepository {

    /**
     * Plain call, unlike loadConfiguration below, which suspends and so must run inside a
     * coroutine.
     */
    fun getConfiguration(key: String): Result<ConfigurationStatus>

    suspend fun loadConfiguration(key: String): Result<ConfigurationStatus>

    /**
     * Returns a Flow, so callers collect results over time instead of getting one value.
     */
    fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>>

    fun getConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>

    suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>

}
