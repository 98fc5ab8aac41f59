/*
 * Creates a DorsaNoNavigator bound to a given fragment and NavController.
 */
package editprofile.navigation

import androidx.navigation.NavController
import de.bravivan.dorsano.core.view.DorsaNoFragment

interface DorsaNoNavigatorFactory {
    fun create(fragment: DorsaNoFragment, navController: NavController): DorsaNoNavigator
}
