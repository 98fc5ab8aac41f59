/*
 * The screen state is either Initial or a discount amount with an expiry date that may be null.
 */
package de.bravivan.testfinishpaywall.view.model

import java.util.Date

sealed interface CelebrationUiState {

    data object Initial : CelebrationUiState

    data class DisplayDiscount(
        val amount: Int,
        val validThruDate: Date?
    ) : CelebrationUiState
}
