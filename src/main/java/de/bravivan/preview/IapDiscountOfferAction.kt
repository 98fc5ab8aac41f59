/*
 * Opens the fragment's special offer dialog for IAP_DISCOUNT, unlike the direct and welcome-back
 * actions, which use the discount dialog.
 */
package de.bravivan.preview

import de.bravivan.payment.contract.domain.model.OfferType

class IapDiscountOfferAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showIapDiscountOffer()

    private fun showIapDiscountOffer() {
        fragment.invokeSpecialOfferDialog(OfferType.IAP_DISCOUNT)
    }
}
