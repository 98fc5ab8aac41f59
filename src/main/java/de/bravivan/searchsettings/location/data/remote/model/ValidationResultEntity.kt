/*
 * Models the validation outcome that sits inside the response body.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * notification may be null; under kotlinx.serialization the flag is read from the JSON key
 * "valid".
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ValidationResultEntity(val notification: ValidationResultNotification?, @SerialName("valid") val isValid: Boolean)
