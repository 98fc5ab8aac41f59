/*
 * Injects a RemovePartnerDialogFragment. The application context must implement LayoutConfig. Its
 * provider builds a factory from the given dialog fragment and NavController, and that factory
 * injects the receiver.
 */
package removepartner.di

import androidx.fragment.app.DialogFragment
import component.LayoutConfig
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import androidx.navigation.NavController

fun RemovePartnerDialogFragment.injectNavigation(dialogFragment: DialogFragment, navController: NavController) {
    val appDependencies = (requireContext().applicationContext as LayoutConfig).componentFactoryProvider()
    appDependencies.createFactory(parentFragment = dialogFragment, navController).inject(this)
}
