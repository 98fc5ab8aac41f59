/*
 * Validation outcome, where message defaults to an empty string when none is given.
 */
package de.bravivan.searchsettings.location.domain.model

data class ValidationResult(
    val isValid: Boolean,
    val message: String = ""
)
