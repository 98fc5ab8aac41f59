/*
 * Declares a suspending source of the current location, wrapped in a Result that carries either
 * the Location or a failure.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.Location

interface CurrentLocationRepository {
    suspend fun getCurrentLocation(): Result<Location>
}
