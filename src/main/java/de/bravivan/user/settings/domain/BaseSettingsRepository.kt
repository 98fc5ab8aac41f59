/*
 * Repository contract with a suspending initialize step and a synchronous settings read.
 */
package de.bravivan.user.settings.domain

import de.bravivan.contract.user.settings.domain.model.Settings

interface BaseSettingsRepository {
    fun getSettings(): Settings

    suspend fun initialize()
}
