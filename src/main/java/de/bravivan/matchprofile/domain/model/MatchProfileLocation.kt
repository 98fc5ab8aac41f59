/*
 * A profile's location as a formatted region name plus a DistanceRange.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.location.domain.model.DistanceRange

data class MatchProfileLocation(val formattedRegion: String, val distanceRange: DistanceRange)
