/*
 * Serializable enum of income-matching choices, sharing two constant names with Education.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Income {
    PARSHIP_SUGGESTION,
    ALL_DEGREES
}
