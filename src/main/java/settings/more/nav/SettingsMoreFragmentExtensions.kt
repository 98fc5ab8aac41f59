/*
 * Injects a SettingsMoreFragment's dependencies through a component factory taken from the
 * application object. The application must implement SettingsMoreFragmentComponentFactoryProvider,
 * or the cast throws.
 */
package settings.more.nav

import android.content.Context
import androidx.navigation.NavController
import de.bravivan.app.di.component.SettingsMoreFragmentComponentFactoryProvider
import de.bravivan.settings.more.view.SettingsMoreFragment

fun SettingsMoreFragment.injectDependencies(context: Context, navController: NavController) {
    ((requireContext().applicationContext) as SettingsMoreFragmentComponentFactoryProvider).settingsMoreFragmentComponentFactory()
        .create(context, navController)
        .inject(this)
}
