package app.settings2

import J2.o_2
import android.content.Context
import de.bravivan.settings.overview.view.SettingsFragment

/**
 * Injects dependencies into a SettingsFragment; instances come from SettingsInjectorFactory.
 */
abstract class SettingsInjector {
    abstract fun inject(fragment: SettingsFragment)

    fun interface SettingsInjectorFactory {
        // Each call creates an injector bound to the given context and o_2.
        fun create(context: Context, navController: o_2): SettingsInjector
    }
}
