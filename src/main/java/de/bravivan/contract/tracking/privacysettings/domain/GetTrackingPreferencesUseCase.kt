/*
 * Loads TrackingPreferences through a suspending invoke; as a fun interface, a lambda can
 * implement it.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

fun interface GetTrackingPreferencesUseCase {

    suspend operator fun invoke(): TrackingPreferences
}
