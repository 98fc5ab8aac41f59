package app.resourceids

import J2.o_2
import android.content.Context
import androidx.fragment.app.L_2
import androidx.fragment.app.q_2
import androidx.fragment.app.v_2

/**
 * Builds a navigation handler bound to one screen's context, lifecycle and navigation controller.
 */
interface NavigationHandlerFactory {
    fun create(
        context: Context,
        resultLauncher: v_2,
        lifecycleOwner: L_2,
        navController: o_2,
        insetsPadding: q_2,
    ): NavigationEventHandler
}
