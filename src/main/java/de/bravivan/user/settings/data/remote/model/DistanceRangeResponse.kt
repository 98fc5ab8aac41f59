/*
 * A named distance option; name and prefix are required, while imperial and metric may be null.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DistanceRangeResponse(
    val name: String,
    val imperial: Int? = null,
    val metric: Int? = null,
    val prefix: String
)
