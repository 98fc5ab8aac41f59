/*
 * Contract for checking a ValdeTo, returning a Result that wraps a ValidationResult.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.location.domain.model.ValidationResult

interface ValidateValdeToUseCase {
    suspend operator fun invoke(valdeTo: ValdeTo): Result<ValidationResult>
}
