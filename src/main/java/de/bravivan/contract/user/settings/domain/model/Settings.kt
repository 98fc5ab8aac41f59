package de.bravivan.contract.user.settings.domain.model

import java.io.Serializable

/**
 * Serializable; ConsentSettings and DistanceRange are Serializable as well, so the whole object
 * serializes.
 */
data class Settings(val consentSettings: ConsentSettings, val distanceRanges: List<DistanceRange>): Serializable
