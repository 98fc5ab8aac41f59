/*
 * Hands the DIRECT offer type to the fragment's discount dialog method, the same method
 * WelcomeBackOfferAction uses.
 */
package de.bravivan.preview

import de.bravivan.payment.contract.domain.model.OfferType

class DirectOfferAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showDirectOffer()

    private fun showDirectOffer() {
        fragment.invokeDiscountDialog(OfferType.DIRECT)
    }
}
