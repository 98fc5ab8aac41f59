/*
 * Turns a chosen Essex into the search gender Int the repository expects, submits it, and returns
 * the repository's result unchanged.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository

class SelectEssexUseCase(
    private val dataAndSettingsRepository: DataAndSettingsRepository,
    private val essexToSearchGenderMapper: EssexToSearchGenderMapper
) {
    suspend operator fun invoke(essex: Essex): SelectEssexResult {
        // Mapping comes first, so the repository receives only the numeric code and never the
        // Essex value; changes to that encoding belong in the mapper.
        val searchGender = essexToSearchGenderMapper.map(essex)
        return dataAndSettingsRepository.selectEssex(searchGender)
    }
}
