/*
 * Serializable owner location with country, language and state code, none of them nullable and
 * none with a default, so a missing or null key fails decoding.
 */
package de.bravivan.ownerlocation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerLocationResponse(
    @SerialName("country")
    val country: String,
    @SerialName("language")
    val language: String,
    @SerialName("stateCode")
    val stateCode: String,
)
