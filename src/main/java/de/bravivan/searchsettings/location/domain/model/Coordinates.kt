/*
 * Holds a point as paired lat and lng double values.
 */
package de.bravivan.searchsettings.location.domain.model

data class Coordinates(val lat: Double, val lng: Double)
