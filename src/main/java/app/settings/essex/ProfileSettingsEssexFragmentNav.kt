/*
 * Injects the fragment through a subcomponent bound to the given NavController, taken from the
 * application context.
 */
package app.settings.essex

import androidx.navigation.NavController
import component.ProfileSettingsEssexFragmentComponentFactoryProvider
import de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexFragment

fun ProfileSettingsEssexFragment.inject(navController: NavController) {
  // requireContext throws unless the fragment is attached, and the cast below needs the
  // application to implement the factory provider.
  val applicationContext = requireContext().applicationContext
  (applicationContext as ProfileSettingsEssexFragmentComponentFactoryProvider)
    .navGraphComponentFactory().createSubComponent(navController).inject(this)
}
