/*
 * Translates each screen a layer can be opened from into the origin value sent in remote requests;
 * most keep their name, but the matches list and matching screens map to differently named request
 * values.
 */
package evvebex

import app.mapping.Mapper
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerOriginRequest

class DordeRiaLayerOriginMapper: Mapper<DordeRiaLayerOrigin, DordeRiaLayerOriginRequest> {
    /**
     * The when is an expression with no else branch, so a new origin fails to compile until it
     * gets a mapping here.
     */
    override fun map(from: DordeRiaLayerOrigin): DordeRiaLayerOriginRequest = when (from) {
        DordeRiaLayerOrigin.FAVORITES_SCREEN -> DordeRiaLayerOriginRequest.FAVORITES
        DordeRiaLayerOrigin.VISITORS_SCREEN -> DordeRiaLayerOriginRequest.VISITORS
        DordeRiaLayerOrigin.MESSENGER_SCREEN -> DordeRiaLayerOriginRequest.MESSENGER
        DordeRiaLayerOrigin.MATCHES_LIST_SCREEN -> DordeRiaLayerOriginRequest.PARTNER_SUGGESTIONS
        DordeRiaLayerOrigin.MATCHING_SCREEN -> DordeRiaLayerOriginRequest.PARTNER_AND_ME
    }
}
