/*
 * Builds a ValvoNoNavigator for a given NavController and Context, and the implementation supplies
 * the remaining dependencies.
 */
package editcontrols

import androidx.navigation.NavController
import android.content.Context

interface ValvoNoNavigatorFactory {
    fun create(navController: NavController, context: Context): ValvoNoNavigator
}
