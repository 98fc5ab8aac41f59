/*
 * Suspending use case that hands a settings entity to the settings repository for saving and
 * returns the repository's Result without changes.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import app.searchsettings.data.SearchSettingsRepository

class SaveSearchSettingsUseCase(private val searchSettingsRepository: SearchSettingsRepository) {

    suspend operator fun invoke(entity: SearchSettingsEntity): Result<SearchSettingsEntity> {
        return searchSettingsRepository.saveSearchSettings(entity)
    }
}
