/*
 * Top-level response body, with the validation outcome nested under the key validationResult.
 */
package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResultResponse(val validationResult: ValidationResultEntity)
