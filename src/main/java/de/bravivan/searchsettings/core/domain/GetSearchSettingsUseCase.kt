/*
 * Suspending use case that loads the stored search settings from the settings repository and
 * returns that repository's Result unchanged, success or error.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import app.searchsettings.data.SearchSettingsRepository

class GetSearchSettingsUseCase(private val searchSettingsRepository: SearchSettingsRepository) {
    suspend operator fun invoke(): Result<SearchSettingsEntity> = searchSettingsRepository.getSearchSettings()
}
