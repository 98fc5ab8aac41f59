/*
 * Binds a navigation bar and a NavController in both directions. Selecting an item first runs the
 * caller's listener, then navigates to the item's ID. The navigation pops back to a given
 * destination, keeps a single top and restores state. Selection succeeds only if that ID then
 * appears in the current destination's hierarchy. Each destination change checks every menu item
 * whose ID is in the new destination's hierarchy.
 */
package navigation4

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.logging2.Logger
import app.resources4.DrawableIds
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

const val INCLUSIVE_POP_UP_TO = true
const val RESTORE_STATE = true

// Checks if the destination ID is in the hierarchy of the current destination.
fun NavDestination.isDestinationInHierarchy(destinationId: Int) =
    hasDestinationInHierarchy(this, destinationId)

private fun hasDestinationInHierarchy(destination: NavDestination, id: Int): Boolean {
    return destination.hierarchy.any { it.id == id }
}

/**
 * An IllegalArgumentException from navigate, such as for an unknown ID, is logged and treated as
 * failure, so the item selection is rejected instead of crashing.
 */
private fun NavController.navigateSafely(id: Int, bundle: Bundle? = null, builder: NavOptionsBuilder.() -> Unit): Boolean {
    try {
        navigate(id, bundle, navOptions(builder))

        val destination = currentDestination ?: return false
        return hasDestinationInHierarchy(destination, id)
    } catch (e: IllegalArgumentException) {
        Logger.reportError(e)
        return false
    }
}

fun NavigationBarView.setupWithNavController(
    popUpToDestinationId: Int,
    navController: NavController,
    listener: (MenuItem) -> Unit
) {
    // The weak reference keeps the controller's listener from holding the view. Once the view is
    // collected, the listener removes itself on the next destination change.
    val viewRef = WeakReference<NavigationBarView>(this)

    setOnItemSelectedListener { item ->
        listener(item)
        return@setOnItemSelectedListener navController.navigateFromMenuItem(popUpToDestinationId, item)
    }

    navController.addOnDestinationChangedListener(
        object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                val view = viewRef.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                // Highlight the <Menu> <item>'s corresponding to the current destination and
                // any of its parents
                view.menu.forEach { item ->
                    if (destination.isDestinationInHierarchy(item.itemId)) {
                        item.isChecked = true
                    }
                }
            }
        })
}

private fun buildNavOptions(id: Int, builder: NavOptionsBuilder) = builder.run {
    // The inclusive pop also removes the given destination before the new one is pushed.
    popUpTo(id) {
        inclusive = INCLUSIVE_POP_UP_TO
    }
    launchSingleTop = true
    restoreState = RESTORE_STATE

    anim {
        enter = DrawableIds.iconPrimary
        exit = DrawableIds.iconSecondary
        popEnter = DrawableIds.iconTertiary
        popExit = DrawableIds.iconQuaternary
    }
}

private fun NavController.navigateFromMenuItem(id: Int, item: MenuItem): Boolean {
    return this.navigateSafely(item.itemId) {
        buildNavOptions(id, this)
    }
}
