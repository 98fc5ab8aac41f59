package app.settings2

import androidx.navigation.NavController
import android.content.Context
import de.bravivan.settings.overview.view.SettingsFragment

/**
 * Injects dependencies into a SettingsFragment; instances come from SettingsInjectorFactory.
 */
abstract class SettingsInjector {
    abstract fun inject(fragment: SettingsFragment)

    fun interface SettingsInjectorFactory {
        // Each call creates an injector bound to the given context and NavController.
        fun create(context: Context, navController: NavController): SettingsInjector
    }
}
