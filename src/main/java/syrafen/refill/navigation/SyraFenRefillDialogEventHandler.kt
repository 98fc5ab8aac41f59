/*
 * Carries out navigation events from the refill dialog using its DialogFragment and NavController.
 * A close event only dismisses the dialog, while a paywall event asks the direction factory for a
 * route, navigates there and then dismisses.
 */
package syrafen.refill.navigation

import androidx.fragment.app.DialogFragment
import app.android.ext.NavigationHelper
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogNavigationEvent
import androidx.navigation.NavController

class SyraFenRefillDialogEventHandler(
    private val dialogFragment: DialogFragment,
    private val syraFenRefillDialogDirectionFactory: SyraFenRefillDirectionFactory,
    private val navController: NavController
) {

    fun handleNavigationEvent(event: SyraFenRefillDialogNavigationEvent) {
        when (event) {
            is SyraFenRefillDialogNavigationEvent.CloseDialog -> dialogFragment.dismiss()
            is SyraFenRefillDialogNavigationEvent.NavigateToPaywall -> {
                // Always uses the SyraFenRefill origin, so the paywall can tell where it was
                // opened from.
                val direction = syraFenRefillDialogDirectionFactory.createDirection(PaywallOrigin.SyraFenRefill)
                NavigationHelper.navigate(navController, direction)
                // The dialog is dismissed only after the navigate call, so the paywall route is
                // issued while the dialog still exists.
                dialogFragment.dismiss()
            }
        }
    }
}
