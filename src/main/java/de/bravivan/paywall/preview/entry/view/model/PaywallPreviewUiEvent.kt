/*
 * Sealed set of user actions from the paywall preview screen: data objects mark plain clicks,
 * while the two data classes carry a chosen value.
 */
package de.bravivan.paywall.preview.entry.view.model

import de.bravivan.payment.contract.domain.model.DiscountType

sealed interface PaywallPreviewUiEvent {
        data object OnTieredSubsSwitchClicked : PaywallPreviewUiEvent
        data object OnSyraFenSwitchClicked : PaywallPreviewUiEvent
        data object OnCaliforniaCaseClicked : PaywallPreviewUiEvent
        data object OnTermsAndConditionsCheckBoxClicked: PaywallPreviewUiEvent
        data class OnDiscountTypeClicked(val discountType: DiscountType) : PaywallPreviewUiEvent
        /**
         * Nullable days matches the nullable remainingDays in PaywallPreviewConfigUiState.
         */
        data class OnRemainingDaysChanged(val days: Int?) : PaywallPreviewUiEvent
        data object OnOpenPaywallClicked : PaywallPreviewUiEvent
    }
