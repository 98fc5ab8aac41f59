/*
 * Turns onboarding navigation events into NavController calls. DismissOnboarding navigates up one
 * level, FinishFlow pops the back stack through LayoutResources.layoutSecondary, DoNothing does
 * nothing, and ShowPremiumDialog navigates to directions built from its discount dialog model.
 */
package app.onboarding2

import app.android.ext.navigateToDirectionsIfExists
import app.resources.layout.LayoutResources
import app.util.CommonUtils
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent
import androidx.navigation.NavController

class OnboardingNavigator2(
    private val navController: NavController,
    private val syvaLioOnboardingDirectionsFactory: OnboardingDirectionsFactory,
) : OnboardingNavigator {

    override fun handleEvent(event: OnboardingNavigationEvent) {
        when (event) {
            OnboardingNavigationEvent.DismissOnboarding -> {
                dismissOnboarding()
            }

            OnboardingNavigationEvent.FinishFlow -> {
                finishFlow()
            }

            OnboardingNavigationEvent.DoNothing -> CommonUtils.doNothing()

            is OnboardingNavigationEvent.ShowPremiumDialog -> {
                showPremiumDialog(discountDialogModel = event.discountDialogModel)
            }
        }
    }

    private fun dismissOnboarding() {
        navController.navigateUp()
    }

    private fun finishFlow() {
        // Passing true as inclusive also removes the layoutSecondary destination itself, so the
        // screen beneath it becomes current; if that destination is not on the back stack, nothing
        // is popped.
        navController.popBackStack(LayoutResources.layoutSecondary, true)
    }

    private fun showPremiumDialog(discountDialogModel: DiscountDialogModel) {
        // The directions are built from the injected factory for each event, so every dialog gets
        // the model carried by its own event.
        navController.navigateToDirectionsIfExists(
            syvaLioOnboardingDirectionsFactory.createDirections(discountDialogModel)
        )
    }
}
