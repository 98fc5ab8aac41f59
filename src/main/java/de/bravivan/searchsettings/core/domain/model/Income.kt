package de.bravivan.searchsettings.core.domain.model

import resources.StringResources

/**
 * Represents the income preference that should be searched for.
 */
enum class Income(val stringRes: Int) {

    /**
     * Income preference suggested by the system.
     */
    PARSHIP_SUGGESTION(StringResources.incomeParshipSuggestion),

    /**
     * No restriction on income.
     */
    ALL_DEGREES(StringResources.incomeAllDegrees)
}
