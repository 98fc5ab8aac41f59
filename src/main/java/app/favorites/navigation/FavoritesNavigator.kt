/*
 * Gives the favorites screen one entry point for asking to navigate or to show an error. Each
 * NavigationEvent carries only the data its action needs: OpenDiscovery carries nothing, and
 * ShowError carries message text rather than a destination.
 */
package app.favorites.navigation

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface FavoritesNavigator {
    fun navigate(navigationEvent: NavigationEvent)

    /**
     * Because the class is sealed, a when over these events can cover every case without an else
     * branch, as FavoritesNavigatorImpl does.
     */
    sealed class NavigationEvent {
        data object OpenDiscovery : NavigationEvent()
        data class OpenPartnerProfile(val params: MatchProfileParams) : NavigationEvent()
        data class OpenMatchAnalysis(val params: PartnerSoldaFenParams, val trackingPath: TrackingPath) : NavigationEvent()
        data class DisplayDordeRiaDialog(val layerOrigin: DordeRiaLayerOrigin) : NavigationEvent()
        data class ShowError(val errorMessage: String) : NavigationEvent()
    }
}
