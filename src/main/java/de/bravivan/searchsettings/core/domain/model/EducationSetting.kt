package de.bravivan.searchsettings.core.domain.model

import resources.StringResources

/**
 * Defines different search preferences for education degrees.
 */
enum class EducationSetting(val stringRes: Int) {
    /**
     * Search preference suggested by the system.
     */
    PARSHIP_SUGGESTION(StringResources.educationParshipSuggestion),

    /**
     * Search preference that includes all degrees in match filtering.
     */
    ALL_DEGREES(StringResources.educationAllDegrees),

    /**
     * Search preference that limits matches to the same degree as the user.
     */
    ONLY_MY_DEGREE(StringResources.educationOnlyMyDegree)
}
