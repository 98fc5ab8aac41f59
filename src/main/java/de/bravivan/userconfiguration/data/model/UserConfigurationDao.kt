/*
 * Serializable holder that maps string keys to boolean flags.
 */
package de.bravivan.userconfiguration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserConfigurationDao(
    val map: Map<String, Boolean>
)
