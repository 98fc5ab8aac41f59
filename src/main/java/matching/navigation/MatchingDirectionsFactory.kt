/*
 * Declares how the matching screen obtains navigation directions for each destination it can open;
 * MatchingNavigator asks it for a NavDirections object and hands the result to
 * NavigationHelper.navigate, so destination wiring stays outside the navigator.
 */
package matching.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface MatchingDirectionsFactory {
    fun messagingSheetDirections(params: MessagingSheetParams): NavDirections
    fun reactionDialogDirections(params: ReactionDialogParams): NavDirections
    fun dordeRiaDirections(origin: DordeRiaLayerOrigin): NavDirections
    fun cysaLioDirections(params: CysaLioParams): NavDirections
    fun brabeTorCelebrationDirections(path: TrackingPath): NavDirections
}
