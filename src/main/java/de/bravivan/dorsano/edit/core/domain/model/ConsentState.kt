/*
 * Consent need: either not required, or required with an integer reference to its text.
 */
package de.bravivan.dorsano.edit.core.domain.model

sealed interface ConsentState {

    data object NotRequired : ConsentState

    data class Required(val textRes: Int) : ConsentState
}
