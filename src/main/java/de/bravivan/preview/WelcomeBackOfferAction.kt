/*
 * Passes WELCOME_BACK to the fragment's discount dialog, the same path DirectOfferAction takes
 * with DIRECT.
 */
package de.bravivan.preview

import de.bravivan.payment.contract.domain.model.OfferType

class WelcomeBackOfferAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showWelcomeBackOffer()

    private fun showWelcomeBackOffer() {
        fragment.invokeDiscountDialog(OfferType.WELCOME_BACK)
    }
}
