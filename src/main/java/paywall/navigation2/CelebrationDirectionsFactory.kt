/*
 * Supplies the celebration flow's destinations: a paywall configured by dismissal and product
 * options, and the next step.
 */
package paywall.navigation2

import androidx.navigation.NavDirections
import de.bravivan.contract.paywall.model.PaywallProductTarget

interface CelebrationDirectionsFactory {
    fun paywallDirections(
        dismissOnComplete: Boolean,
        productTarget: PaywallProductTarget,
    ): NavDirections

    fun nextDirections(): NavDirections
}
