/*
 * Supplies the favorites navigator as a FavoritesNavigatorImpl. It is built from the navigation
 * controller, the hosting fragment, a snackbar factory and the directions factory, each passed
 * through unchanged. Each call returns a new instance.
 */
package favorites3

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.favorites.navigation.FavoritesDirectionsFactory
import app.favorites.navigation.FavoritesNavigator
import app.favorites.navigation.FavoritesNavigatorImpl
import app.providers2.SnackbarFactory

object FavoritesNavigationModule {

    fun provideFavoritesNavigation(
        navController: NavController,
        fragment: Fragment,
        snackbarFactory: SnackbarFactory,
        favoritesListDirectionsFactory: FavoritesDirectionsFactory
    ): FavoritesNavigator = FavoritesNavigatorImpl(
        navController = navController,
        fragment = fragment,
        snackbarFactory = snackbarFactory,
        favoritesListDirectionsFactory = favoritesListDirectionsFactory
    )
}
