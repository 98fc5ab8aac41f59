/*
 * Maps the SyvaLio entry points to this module's consents navigation actions: the consents screen
 * and steps one and two.
 */
package app.consents2

import app.navigation3.ConsentsFlowNavDirections
import de.bravivan.contract.consents.view.model.ConsentsSource
import androidx.navigation.NavDirections
import syvalio.navigation.SyvaLioEntryDirectionsFactory

class ConsentsFlowProvider: SyvaLioEntryDirectionsFactory {
    /**
     * The consent source and force-show flag pass straight through; the middle argument of
     * actionToConsents is always null here.
     */
    override fun getConsentsDirections(
        consentSource: ConsentsSource,
        forceShow: Boolean
    ): NavDirections =
        ConsentsFlowNavDirections.actionToConsents(consentSource, null, forceShow)

    override fun getStepOneDirections(): NavDirections =
        ConsentsFlowNavDirections.actionToStepOne()

    override fun getStepTwoDirections(): NavDirections =
        ConsentsFlowNavDirections.actionToStepTwo()
}
