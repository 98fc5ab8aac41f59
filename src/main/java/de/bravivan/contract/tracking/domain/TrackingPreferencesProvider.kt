/*
 * Supplies the current TrackingPreferences through a suspending call, so implementations may do
 * I/O.
 */
package de.bravivan.contract.tracking.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

interface TrackingPreferencesProvider {
    suspend fun provide(): TrackingPreferences
}
