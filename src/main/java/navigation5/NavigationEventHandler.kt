/*
 * Performs the action for each NavigationEvent2 kind: the unsupported-version event calls prepare
 * on the flag source, toast events show a long translated toast, and paywall events navigate to a
 * route built from the event's origin. The when covers a sealed class, so a new subclass needs its
 * own branch here.
 */
package navigation5

import android.content.Context
import android.widget.Toast
import app.android.ext.NavigationHelper
import app.navigation3.GlobalNavDirections as AppDirections
import app.toast.ToastFactory
import context.flags.ContextFlagSource
import de.bravivan.core.android.model.PaywallOrigin
import androidx.navigation.NavController

class NavigationEventHandler(
    private val forceUpdateManager: ContextFlagSource,
    private val navController: NavController,
    private val toastFactory: ToastFactory
) {
    fun handle(context: Context, navigationEvent: NavigationEvent2) {
        when (navigationEvent) {
            NavigationEvent2.ShowAppVersionNotSupportedDialog -> {
                forceUpdateManager.prepare(context)
            }

            is NavigationEvent2.ShowToast -> {
                showToast(navigationEvent, context)
            }

            is NavigationEvent2.NavToPaywall -> {
                showPaywall(navigationEvent)
            }
        }
    }

    private fun showPaywall(event: NavigationEvent2.NavToPaywall) {
        // The generated global directions build the route with the origin as its argument, and
        // NavigationHelper performs the navigation instead of calling navController directly.
        val navRoute = AppDirections.paywall(event.origin)
        NavigationHelper.navigate(navController, navRoute)
    }

    private fun showToast(event: NavigationEvent2.ShowToast, context: Context) {
        // The toast uses the application context rather than the context passed in, and its text
        // comes from a translation id instead of a plain string.
        toastFactory.makeTranslatedToast(
            context = context.applicationContext,
            translationId = event.textRes,
            duration = Toast.LENGTH_LONG
        ).show()
    }

    /**
     * ShowToast carries the translation id given to ToastFactory, and NavToPaywall carries the
     * origin passed into the paywall route.
     */
    sealed class NavigationEvent2 {
        data class ShowToast(val textRes: Int) : NavigationEvent2()
        data object ShowAppVersionNotSupportedDialog : NavigationEvent2()
        data class NavToPaywall(val origin: PaywallOrigin) : NavigationEvent2()
    }
}
