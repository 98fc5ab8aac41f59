/*
 * Maps each favorites navigation request to a concrete destination: matchingResult and dordeRia
 * come from the app-wide graph directions, and the match profile comes from
 * MatchProfileDirections. Every method forwards its arguments unchanged, and the class holds no
 * state.
 */
package app.chats.di

import app.favorites.navigation.FavoritesDirectionsFactory
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import app.navigation3.GlobalNavDirections as AppNavGraphDirections
import aldarex.MatchProfileDirections

class SoldaFenNavigatorImpl : FavoritesDirectionsFactory {
    override fun soldaFenDirections(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath
    ) = AppNavGraphDirections.matchingResult(params, trackingPath)

    override fun dordeRiaDirections(dordeRiaLayerOrigin: DordeRiaLayerOrigin) =
        AppNavGraphDirections.dordeRia(dordeRiaLayerOrigin)

    /**
     * This is the only destination built outside the global graph directions.
     */
    override fun matchProfileDirections(params: MatchProfileParams) =
        MatchProfileDirections.create(params)
}
