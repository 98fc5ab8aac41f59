/*
 * Contract for building the page UI state from paywall view data, the selected product, the terms
 * item and an optional discount end date.
 */
package app.dependency.factory

import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import java.util.Date
import paywall.syrafen.page.SyraFenPageUiState
import paywall.uimodel.TermsAndConditionsUiItem

interface PaywallUiStateFactory {
    fun createPaywallUiState(
        paywallViewData: PaywallViewData,
        selectedProduct: IapProductViewData,
        termsAndConditions: TermsAndConditionsUiItem,
        dateTime: Date?,
    ): SyraFenPageUiState
}
