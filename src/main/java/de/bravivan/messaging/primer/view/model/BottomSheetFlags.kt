/*
 * Holds the sheet's switches. Every flag defaults to off except back press, which starts disabled.
 */
package de.bravivan.messaging.primer.view.model

data class BottomSheetFlags(
    val areButtonsVisible: Boolean = false,
    val isLoadingIndicatorVisible: Boolean = false,
    val shouldShowErrorDialog: Boolean = false,
    val shouldOpenSafetyTips: Boolean = false,
    val isBackPressDisabled: Boolean = true
)
