/*
 * Maps a view-layer product and its legal type into the UI data for the law text block. The
 * product's button law text passes through unchanged, and only the consent checkbox flag is
 * computed.
 */
package app.paywall

import app.mapping.Mapper
import de.bravivan.contract.tracking.domain.BrandCodeProvider
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.domain.model.isAcceptTermsCase
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import paywall.uimodel.ProductLawTextUiData

class PaywallLegalTextMapper(
    private val brandCodeProvider: BrandCodeProvider
) : Mapper<PaywallLegalTextMapper.Input, ProductLawTextUiData> {

    data class Input(
        val product: IapProductViewData,
        val paywallType: PaywallLegalType
    )

    override fun map(from: Input): ProductLawTextUiData {
        /**
         * The privacy consent checkbox shows only in the accept-terms case and only when the brand
         * code is not "eh". California cases never show it.
         */
        val showPrivacyConsentCheckbox = from.paywallType.isAcceptTermsCase && brandCodeProvider.getBrandCode() != "eh"
        return ProductLawTextUiData(
            from.product.buttonLawText,
            showPrivacyConsentCheckbox
        )
    }
}
