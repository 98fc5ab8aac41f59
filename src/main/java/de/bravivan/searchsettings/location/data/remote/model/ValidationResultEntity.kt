package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "valid" maps to isValid; notification may be null.
 */
@Serializable
data class ValidationResultEntity(val notification: ValidationResultNotification?, @SerialName("valid") val isValid: Boolean)
