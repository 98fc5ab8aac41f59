/*
 * Carries out favorites navigation requests using a NavController and a Fragment. navigate sends
 * each event to one private helper. OpenDiscovery goes up the back stack. Three events build
 * directions through the injected factory and pass them to NavigationHelper. ShowError shows a
 * snackbar instead of navigating. The class keeps no state beyond its constructor dependencies, so
 * each call stands on its own.
 */
package app.favorites.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import viewext.findRootView
import app.android.ext.getContentView
import app.favorites.navigation.FavoritesNavigator.NavigationEvent
import app.providers2.SnackbarFactory
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

class FavoritesNavigatorImpl(
    private val navController: NavController,
    private val fragment: Fragment,
    private val snackbarFactory: SnackbarFactory,
    private val favoritesListDirectionsFactory: FavoritesDirectionsFactory,
) : FavoritesNavigator {

    override fun navigate(navigationEvent: NavigationEvent) {
        // This when covers every subtype of the sealed class, so adding a new NavigationEvent will
        // not compile until a branch is added here.
        when (navigationEvent) {
            NavigationEvent.OpenDiscovery -> this.navigateUp()
            is NavigationEvent.OpenPartnerProfile -> this.navigateToPartnerProfile(navigationEvent.params)
            is NavigationEvent.OpenMatchAnalysis -> this.navigateToSoldaFen(navigationEvent.params, navigationEvent.trackingPath)
            is NavigationEvent.DisplayDordeRiaDialog -> this.showDordeRiaDialog(navigationEvent.layerOrigin)
            is NavigationEvent.ShowError -> this.showSnackbar(navigationEvent.errorMessage)
        }
    }

    /**
     * Discovery is reached by going up, not by opening a destination; the Boolean that navigateUp
     * returns is ignored.
     */
    private fun navigateUp() {
        navController.navigateUp()
    }

    private fun navigateToSoldaFen(params: PartnerSoldaFenParams, trackingPath: TrackingPath) {
        val directions = favoritesListDirectionsFactory.soldaFenDirections(params, trackingPath)
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToPartnerProfile(params: MatchProfileParams) {
        val directions = favoritesListDirectionsFactory.matchProfileDirections(params)
        NavigationHelper.navigate(navController, directions)
    }

    private fun showDordeRiaDialog(layerOrigin: DordeRiaLayerOrigin) {
        val directions = favoritesListDirectionsFactory.dordeRiaDirections(layerOrigin)
        NavigationHelper.navigate(navController, directions)
    }

    private fun showSnackbar(message: String) {
        // Prefers the view that findRootView finds from the fragment's content view. If
        // getContentView gives null, it falls back to requireView, which throws when the fragment
        // has no view.
        val parentView = fragment.getContentView()?.findRootView() ?: fragment.requireView()
        snackbarFactory.makeSnackbar(message, parentView).show()
    }
}
