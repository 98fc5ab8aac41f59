/*
 * Builds a NavigationEventHandler from the context, activity, fragment manager, navigation
 * controller and fragment, which the caller supplies together at creation.
 */
package app.resourceids

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface NavigationHandlerFactory {
    fun create(
        context: Context,
        fragmentActivity: FragmentActivity,
        fragmentManager: FragmentManager,
        navController: NavController,
        navigation: Fragment,
    ): NavigationEventHandler
}
