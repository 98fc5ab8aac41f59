/*
 * Holds the category value shared by the settings screen-view tracking events.
 */
package de.bravivan.legaldocument.domain.tracking

object TrackingValueConstants {
    const val VALUE_CATEGORY_SETTINGS: String = "settings"
}
