/*
 * Bundles one product's view data with the legal type and the selected and highlighted flags that
 * the card mapper needs.
 */
package app.brand

import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData

data class IapProductViewDataToProductViewUiStateMapperInput(
    val productViewData: IapProductViewData,
    val paywallLegalType: PaywallLegalType,
    val isProductSelected: Boolean,
    val isHighlighted: Boolean
)
