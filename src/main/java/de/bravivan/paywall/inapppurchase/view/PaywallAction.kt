/*
 * Lists the user inputs a paywall screen can report, as one sealed type, so a `when` over it must
 * handle every case. Most are objects with no data; only product selection, link taps and
 * legal-checkbox changes carry values.
 */
package de.bravivan.paywall.inapppurchase.view

sealed interface PaywallAction {
    data class OnProductClicked(val productId: String) : PaywallAction
    data object OnBuyClicked : PaywallAction
    data object OnClose : PaywallAction

    data object OnFooterTermsClicked : PaywallAction
    data object OnFooterPrivacyClicked : PaywallAction
    data object OnFooterAboutUsClicked : PaywallAction
    data object OnInfoIconClicked : PaywallAction
    data object OnShowInformationForPremiumPurchaseProcessClicked : PaywallAction

    data object OnSwitchToSyraFenClicked : PaywallAction
    data object OnSwitchToPremiumClicked : PaywallAction

    data object OnSwitchToSyraFenTabClicked : PaywallAction
    data object OnSwitchToPremiumTabClicked : PaywallAction

    data object OnShowInformationForSyraFenProductClicked : PaywallAction

    data object OnShowInformationForSyraFenPurchaseProcessClicked : PaywallAction

    data class OnLinkClicked(val link: String) : PaywallAction

    /**
     * Both checkbox states travel together, so each event carries the current pair rather than a
     * single toggle.
     */
    data class OnLegalConditionsChecked(val termsAndConditionChecked: Boolean, val additionalLegalConditionChecked: Boolean): PaywallAction
}
