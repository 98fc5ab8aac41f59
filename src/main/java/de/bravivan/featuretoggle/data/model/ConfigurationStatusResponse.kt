/*
 * Serializable configuration response body; key and value may both be null.
 */
package de.bravivan.featuretoggle.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationStatusResponse(
    val key: String?,
    val value: String?
)
