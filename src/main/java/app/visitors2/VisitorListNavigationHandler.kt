/*
 * Defines the closed set of navigation events that the visitor list can emit, plus the single
 * method that handles them. The event types form a sealed hierarchy, so a when over them can cover
 * every case without an else branch.
 */
package app.visitors2

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface VisitorListNavigationHandler {
    fun handleNavigationEvent(navigationEvent: NavigationEvent)

    sealed class NavigationEvent {
        data object LaunchPaywall : NavigationEvent()
        data class DisplayDordeRiaDialog(val layerOrigin: DordeRiaLayerOrigin) : NavigationEvent()

        // Object events carry no data, so their target and any arguments come entirely from the
        // handler and the directions factory.
        data object OpenAppUpdateDialog : NavigationEvent()
        data object OpenOwnProfile : NavigationEvent()
        data object OpenUpgradeDialog : NavigationEvent()

        data class OpenPartnerProfile(
            val params: MatchProfileParams
        ) : NavigationEvent()

        data class OpenMatchAnalysis(
            val params: PartnerSoldaFenParams,
            val trackingPath: TrackingPath
        ) : NavigationEvent()

        // Carries text to show instead of a destination; VisitorListNavigator turns it into a
        // snackbar.
        data class ShowError(val errorMessage: String) : NavigationEvent()
    }
}
