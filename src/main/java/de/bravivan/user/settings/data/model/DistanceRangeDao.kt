/*
 * Serializable distance range holding a name, a prefix, and integer imperial and metric values.
 */
package de.bravivan.user.settings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DistanceRangeDao(val name: String, val imperial: Int, val metric: Int, val prefix: String)
