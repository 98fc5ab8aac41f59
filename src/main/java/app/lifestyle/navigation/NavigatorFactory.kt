package app.lifestyle.navigation

import androidx.navigation.NavController
import javax.inject.Inject

/**
 * Builds the picker's navigator once the fragment's nav controller exists.
 */
class NavigatorFactory @Inject constructor() {
    /**
     * Builds a new navigator per call; build it again when the nav controller changes.
     */
    fun createNavigator(navController: NavController): LifestyleNavigator = LifestyleNavigator(navController)
}
