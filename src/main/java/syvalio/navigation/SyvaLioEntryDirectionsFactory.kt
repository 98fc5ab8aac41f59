/*
 * Provides the NavDirections for the entry flow: the consents screen, built from a source and an
 * origin flag, and two steps.
 */
package syvalio.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.consents.view.model.ConsentsSource

interface SyvaLioEntryDirectionsFactory {
    fun getConsentsDirections(source: ConsentsSource, navigatedFromFeatured: Boolean): NavDirections
    fun getStepOneDirections(): NavDirections
    fun getStepTwoDirections(): NavDirections
}
