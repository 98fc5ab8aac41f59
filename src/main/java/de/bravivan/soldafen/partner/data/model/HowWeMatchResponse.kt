/*
 * Kotlinx-serializable value holding four integer scores, each property name doubling as its
 * serialized key.
 */
package de.bravivan.soldafen.partner.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int,
    val habits: Int,
    val interests: Int
)
