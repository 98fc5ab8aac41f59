/*
 * Supplies the visitor list feature with navigation directions and destination IDs. Each create
 * method forwards its arguments unchanged to the global nav graph or to MatchProfileDirections.
 * The three destination IDs are read from ResourceIds once, when the factory is constructed.
 */
package app.navigation.factory

import app.navigation3.GlobalNavDirections as NavGraphDirections
import app.navigation3.ResourceIds
import app.visitors2.VisitorListDirectionsFactory
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import aldarex.MatchProfileDirections

class AnalysisNavigationFactory : VisitorListDirectionsFactory {

    /**
     * Match analysis opens the global graph's matchingResult destination with the given params and
     * tracking path.
     */
    override fun createMatchAnalysisDirections(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath
    ) = NavGraphDirections.matchingResult(params, trackingPath)

    override fun createDordeRiaDirections(dordeRiaLayerOrigin: DordeRiaLayerOrigin) = NavGraphDirections.dordeRia(dordeRiaLayerOrigin)

    /**
     * Unlike the other directions, partner profiles come from MatchProfileDirections, not from the
     * global nav graph.
     */
    override fun createPartnerProfileDirections(params: MatchProfileParams) =
        MatchProfileDirections.create(params)

    override fun createPaywallDirections(origin: PaywallOrigin, paywallProductTarget: PaywallProductTarget) =
        NavGraphDirections.paywall(origin, paywallProductTarget)

    override val ownProfileDestinationId = ResourceIds.ownProfileDestination
    override val upgradeDialogDestinationId = ResourceIds.upgradeDialogDestination
    override val appUpdateDialogDestinationId = ResourceIds.appUpdateDialogDestination
}
