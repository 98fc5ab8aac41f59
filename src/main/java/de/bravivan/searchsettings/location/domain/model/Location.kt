package de.bravivan.searchsettings.location.domain.model

/**
 * The device's current position as delivered by the location provider, in degrees.
 */
data class Location(val latitude: Double, val longitude: Double)
