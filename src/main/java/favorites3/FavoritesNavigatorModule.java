/*
 * Holds one static method that builds the FavoritesNavigator from a NavController, the hosting
 * Fragment, a snackbar factory and a directions factory by passing all four, in that order, to
 * FavoritesNavigationModule.INSTANCE. It keeps no state and implements no provider, so callers
 * must supply every argument themselves.
 */
package favorites3;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

import app.favorites.navigation.FavoritesDirectionsFactory;
import app.favorites.navigation.FavoritesNavigator;
import app.providers2.SnackbarFactory;

public final class FavoritesNavigatorModule {
    /**
     * Preconditions.checkNotNullFromProvides checks the navigator returned by FavoritesNavigationModule.INSTANCE, so it
     * must never be null.
     */
    public static FavoritesNavigator provideFavoritesNavigator(NavController navigator, Fragment store, SnackbarFactory favoritesSnackbarProvider, FavoritesDirectionsFactory directionsFactory) {
        return Preconditions.checkNotNullFromProvides(FavoritesNavigationModule.INSTANCE.provideFavoritesNavigation(navigator, store, favoritesSnackbarProvider, directionsFactory));
    }
}
