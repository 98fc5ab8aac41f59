/*
 * Serializable enum of education-matching choices read from remote search-settings data.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Education {
    PARSHIP_SUGGESTION,
    ALL_DEGREES,
    ONLY_MY_DEGREE
}
