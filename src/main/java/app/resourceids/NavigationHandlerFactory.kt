package app.resourceids

import J2.o_2
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Builds a navigation handler bound to one screen's context, lifecycle and navigation controller.
 */
interface NavigationHandlerFactory {
    fun create(
        context: Context,
        resultLauncher: FragmentActivity,
        lifecycleOwner: FragmentManager,
        navController: o_2,
        insetsPadding: Fragment,
    ): NavigationEventHandler
}
