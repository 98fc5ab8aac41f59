package de.bravivan.contract.user.settings.domain.model

import java.io.Serializable

/**
 * Serializable needs ConsentSettings to be Serializable as well, and it is not, so serializing
 * fails at runtime.
 */
data class Settings(val consentSettings: ConsentSettings, val distanceRanges: List<DistanceRange>): Serializable
