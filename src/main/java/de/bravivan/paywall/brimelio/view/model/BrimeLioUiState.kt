/*
 * Holds the view state, a date that may be absent (null).
 */
package de.bravivan.paywall.brimelio.view.model

import java.util.Date

data class BrimeLioUiState(
    val validThruDate: Date?
)
