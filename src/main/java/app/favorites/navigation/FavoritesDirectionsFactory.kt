/*
 * Builds the NavDirections for each destination the favorites navigator can open: the soldaFen
 * screen together with its tracking path, the dordeRia layer for a given origin, and a match
 * profile. FavoritesNavigatorImpl hands each result to NavigationHelper.navigate.
 */
package app.favorites.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface FavoritesDirectionsFactory {
    fun soldaFenDirections(params: PartnerSoldaFenParams, trackingPath: TrackingPath): NavDirections
    fun dordeRiaDirections(layerOrigin: DordeRiaLayerOrigin): NavDirections
    fun matchProfileDirections(params: MatchProfileParams): NavDirections
}
