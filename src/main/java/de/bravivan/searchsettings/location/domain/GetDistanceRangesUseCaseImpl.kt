/*
 * Produces the selectable distance ranges by keeping only those ranges from the settings whose
 * names appear in the allowed ids from SearchOptionsRepository.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository

class GetDistanceRangesUseCaseImpl(
    private val getSettings: GetSettingsUseCase,
    private val searchOptionsRepository: SearchOptionsRepository
) : GetDistanceRangesUseCase {

    override fun invoke(): List<DistanceRange> {
        val allowedDistanceRangeIds: List<String> = searchOptionsRepository.getAllowedDistanceRangeIds()
        // Null settings or null ranges give an empty list. Matching is by name and keeps the
        // settings' order, so names [A, B, C] with allowed ids [C, A] yield [A, C].
        return getSettings()
            ?.distanceRanges.orEmpty()
            .filter { allowedDistanceRangeIds.contains(it.name) }
    }
}
