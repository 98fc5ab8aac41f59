/*
 * Implements ValidateValdeToUseCase by passing the ValdeTo unchanged to
 * LocationSettingsRepository.validateValdeTo and returning its Result as is, with no checks or
 * mapping in this layer.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.location.domain.model.ValidationResult

class ValidateValdeToUseCaseImpl(
    private val locationSettingsRepository: LocationSettingsRepository
) : ValidateValdeToUseCase {
    override suspend operator fun invoke(valdeTo: ValdeTo): Result<ValidationResult> =
        locationSettingsRepository.validateValdeTo(
            valdeTo
        )
}
