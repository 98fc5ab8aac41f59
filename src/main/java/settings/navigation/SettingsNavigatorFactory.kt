/*
 * Creates a SettingsNavigator bound to the given context and controller.
 */
package settings.navigation

import androidx.navigation.NavController
import android.content.Context

interface SettingsNavigatorFactory {
    fun create(context: Context, navController: NavController): SettingsNavigator
}
