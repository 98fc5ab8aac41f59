/*
 * Suspend contract for loading data-and-settings and for submitting a chosen search gender.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.repository

import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult

interface DataAndSettingsRepository {
    suspend fun getDataAndSettings(): DataAndSettings
    /**
     * Receives the Int that SelectEssexUseCase gets from its mapper.
     */
    suspend fun selectEssex(searchGender: Int): SelectEssexResult
}
