/*
 * Pairs a state's code with its translated name, which may be null.
 */
package de.bravivan.searchsettings.core.domain.model

data class StateOfCountry(
    val stateCode: String = "",
    val translatedStateName: String? = null,
)
