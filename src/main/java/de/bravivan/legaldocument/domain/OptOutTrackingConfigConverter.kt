/*
 * Maps a checkbox-style boolean to all-or-nothing tracking preferences: true enables all tracking,
 * and false disables all of it.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

class OptOutTrackingConfigConverter {
    fun mapBinaryPreferenceToTrackingPreferences(checked: Boolean): TrackingPreferences {
        return when (checked) {
            true -> TrackingPreferences.AllTrackingEnabled
            else -> TrackingPreferences.AllTrackingDisabled
        }
    }
}
