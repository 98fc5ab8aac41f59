/*
 * Turns paywall view data into the page UI state with three product cards. createPaywallUiState
 * reads the left, middle and right products from the view data and passes each through
 * mapProductViewData with the same selected product and legal type. It then packs the three
 * results together with the terms item and the optional discount end date. The mapping itself is
 * done by the injected mapper; this class only supplies the input and the per-card flags.
 */
package app.dependency.factory

import app.brand.IapProductViewDataToProductViewUiStateMapper
import app.brand.IapProductViewDataToProductViewUiStateMapperInput as ProductViewUiStateInput
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import java.util.Date
import paywall.syrafen.page.SyraFenPageUiState
import paywall.uimodel.ProductViewUiData
import paywall.uimodel.TermsAndConditionsUiItem

class DefaultPaywallUiStateFactory(
    private val iapProductViewDataToProductViewUiStateMapper: IapProductViewDataToProductViewUiStateMapper,
) : PaywallUiStateFactory {

    /**
     * Builds the mapper input for one card. The card counts as selected when it is equal (==, so
     * equals) to selectedProduct, so if selectedProduct equals none of the three, no card is
     * selected.
     */
    private fun mapProductViewData(
        product: IapProductViewData,
        selectedProduct: IapProductViewData?,
        legalType: PaywallLegalType,
    ): ProductViewUiData {
        val newUiProductViewData = iapProductViewDataToProductViewUiStateMapper.map(
            ProductViewUiStateInput(
                productViewData = product,
                paywallLegalType = legalType,
                isProductSelected = product == selectedProduct,
                isHighlighted = true,
            ),
        )

        return newUiProductViewData
    }

    /**
     * dateTime may be null and is passed through unchanged as discountValidThruDate.
     */
    override fun createPaywallUiState(
        paywallViewData: PaywallViewData,
        selectedProduct: IapProductViewData,
        termsAndConditions: TermsAndConditionsUiItem,
        dateTime: Date?,
    ): SyraFenPageUiState {
        val products = paywallViewData.products
        val productLeft: ProductViewUiData = mapProductViewData(
            product = products.leftProduct,
            selectedProduct = selectedProduct,
            legalType = paywallViewData.paywallLegalType,
        )
        val productMiddle: ProductViewUiData = mapProductViewData(
            product = products.middleProduct,
            selectedProduct = selectedProduct,
            legalType = paywallViewData.paywallLegalType,
        )
        val productRight: ProductViewUiData = mapProductViewData(
            product = products.rightProduct,
            selectedProduct = selectedProduct,
            legalType = paywallViewData.paywallLegalType,
        )

        return SyraFenPageUiState(
            productLeft = productLeft,
            productMiddle = productMiddle,
            productRight = productRight,
            galmeZaTermsAndConditionsUiState = termsAndConditions,
            discountValidThruDate = dateTime,
        )
    }
}
