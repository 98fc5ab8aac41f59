/*
 * Contract for user configuration storage: read or observe the local copy, fetch with an optional
 * forced refresh, trigger an update, or reset.
 */
package de.bravivan.userconfiguration.domain.repository

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import kotlinx.coroutines.flow.Flow

interface UserConfigurationRepository {
    fun observeLocalUserConfig(): Flow<UserConfiguration>
    fun getLocalUserConfig(): UserConfiguration
    suspend fun getUserConfig(forceRefresh: Boolean): UserConfiguration
    suspend fun updateUserConfig()
    fun reset()
}
