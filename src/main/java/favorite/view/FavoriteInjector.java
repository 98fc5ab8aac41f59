/*
 * Assigns dependencies straight into fields of a FavoritesListFragment, with one static method per
 * field. Those fields must therefore be visible within this package, and the fragment must receive
 * these calls before it reads the fields.
 */
package favorite.view;

import app.favorites.navigation.FavoritesNavigator;
import app.resources16.GalviLioViewModelFactory;

public final class FavoriteInjector {
    public static void injectTracker(FavoritesListFragment fragment, FavoritesNavigator navigator) {
        fragment.favoritesListNavigator = navigator;
    }

    public static void injectRepository(FavoritesListFragment fragment, GalviLioViewModelFactory galviLioViewModelFactory) {
        fragment.galviLioViewModelFactory = galviLioViewModelFactory;
    }

    public static void injectFactory(FavoritesListFragment fragment, FavoritesListViewModel.FavoritesListViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
