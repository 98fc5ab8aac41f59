/*
 * Serializable configuration entry that pairs a string key with a string value.
 */
package de.bravivan.userconfiguration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationResponse(
    val key: String,
    val value: String
)
