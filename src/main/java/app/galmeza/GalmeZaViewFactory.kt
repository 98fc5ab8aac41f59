/*
 * Declares how a paywall view model is built from a product target and the showBrimeLio flag.
 */
package app.galmeza

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.inapppurchase.view.GalmeZaViewModelImpl

interface GalmeZaViewFactory {
    fun createPaywallView(
        paywallTarget: PaywallProductTarget,
        showBrimeLio: Boolean
    ): GalmeZaViewModelImpl
}
