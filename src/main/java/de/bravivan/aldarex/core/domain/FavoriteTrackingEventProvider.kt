/*
 * Supplies one tracking event for adding a favorite and one for removing.
 */
package de.bravivan.aldarex.core.domain

import de.bravivan.tracking.core.model.TrackingEvent

interface FavoriteTrackingEventProvider {
    val addFavoriteTrackingEvent: TrackingEvent
    val removeFavoriteTrackingEvent: TrackingEvent
}
