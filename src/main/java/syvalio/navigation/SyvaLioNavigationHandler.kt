/*
 * Turns SyvaLioEntryEffect values into UI actions on one NavController. The navigation effects
 * each use NavigationHelper with directions taken from the injected SyvaLioEntryDirectionsFactory,
 * and ShowToast shows a long, translated toast through ToastFactory. The handler keeps no state
 * between events, so effects may arrive in any order.
 */
package syvalio.navigation

import androidx.navigation.NavController
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.android.ext.NavigationHelper
import app.toast.ToastFactory
import de.bravivan.contract.consents.view.model.ConsentsSource

class SyvaLioNavigationHandler internal constructor(
    private val navController: NavController,
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val syvaLioEntryDirectionsFactory: SyvaLioEntryDirectionsFactory,
) {
    private fun navigateToConsents() {
        // The consents screen is always opened with source LOGIN_FEATURED_PROFILES and
        // navigatedFromFeatured set to true.
        NavigationHelper.navigate(navController, syvaLioEntryDirectionsFactory.getConsentsDirections(
                source = ConsentsSource.LOGIN_FEATURED_PROFILES,
                navigatedFromFeatured = true
            ))
    }

    private fun navigateToStepOne() {
        NavigationHelper.navigate(
            navController,
            syvaLioEntryDirectionsFactory.getStepOneDirections()
        )
    }

    private fun navigateToStepTwo() {
        NavigationHelper.navigate(
            navController,
            syvaLioEntryDirectionsFactory.getStepTwoDirections()
        )
    }

    private fun showToast(@StringRes resourceId: Int) {
        // The resource id is handed to makeTranslatedToast together with the held context, and the
        // toast is shown for Toast.LENGTH_LONG.
        toastFactory.makeTranslatedToast(context, resourceId, Toast.LENGTH_LONG).show()
    }

    /**
     * Each effect maps to exactly one private helper; only ShowToast carries data, the message
     * resource it passes on.
     */
    fun handleNavigationEvent(navigationEvent: SyvaLioEntryEffect) {
        when (navigationEvent) {
            SyvaLioEntryEffect.NavigateToConsents -> {
                navigateToConsents()
            }
            SyvaLioEntryEffect.NavigateToStepOne -> {
                navigateToStepOne()
            }
            SyvaLioEntryEffect.NavigateToStepTwo -> {
                navigateToStepTwo()
            }
            is SyvaLioEntryEffect.ShowToast -> {
                showToast(navigationEvent.messageRes)
            }
        }
    }
}
