package settings.navigation

import J2.o_2
import android.content.Context

/**
 * Creates a navigator bound to one context and navigation controller.
 */
interface SettingsNavigatorFactory {
    fun create(context: Context, navController: o_2): SettingsNavigator
}
