/*
 * Contract for getting the current location as a Result, so callers depend on an interface.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.Location

interface GetCurrentLocationUseCase {
    suspend operator fun invoke(): Result<Location>
}
