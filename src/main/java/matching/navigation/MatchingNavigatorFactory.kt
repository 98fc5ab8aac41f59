/*
 * Builds a MatchingNavigator from the screen-bound Android objects, leaving its other dependencies
 * to the implementation.
 */
package matching.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

interface MatchingNavigatorFactory {
    fun create(
        navController: NavController,
        view: View,
        activity: FragmentActivity,
        fragmentManager: FragmentManager
    ): MatchingNavigator
}
