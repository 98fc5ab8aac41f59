/*
 * Defines an injector for a LocationSettingsFragment and the factory that creates one from a
 * context, fragment manager, navigation controller and activity.
 */
package app.searchsettings

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.searchsettings.location.view.LocationSettingsFragment

abstract class LocationSettingsFragmentInjector {
    abstract fun inject(fragment: LocationSettingsFragment)

    interface Factory {
        fun create(context:Context, fragmentManager: FragmentManager, navController: NavController, activity: Activity): LocationSettingsFragmentInjector
    }
}
