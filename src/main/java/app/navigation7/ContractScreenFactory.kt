/*
 * Turns each navigation request of the DialogDirectionFactory contract into a NavDirections.
 * Routes reached from the matches list come from MatchesListActions, and app-wide routes such as
 * back, home and restart come from MainDirections. The class keeps no state, so each call builds
 * its direction only from its arguments.
 */
package app.navigation7

import app.dialog.navigation.DialogDirectionFactory
import app.main.MainDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import di.suggestions.MatchesListActions

class ContractScreenFactory : DialogDirectionFactory {
    override fun discountDialogDirection(discountDialogModel: DiscountDialogModel): NavDirections =
        MatchesListActions.discountDialog(discountDialogModel)

    /**
     * Despite its name, the empty direction is not a no-op: it targets the app-rating intro route
     * of MatchesListActions.
     */
    override fun emptyDirection(): NavDirections =
        MatchesListActions.appRatingIntro()

    override fun backDirection(): NavDirections =
        MainDirections.backDirection()

    /**
     * Partner personality requests go to the matching-result destination, with params and
     * trackingPath passed through unchanged.
     */
    override fun partnerPersonalityDirection(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath,
    ): NavDirections =
        MatchesListActions.matchingResult(params, trackingPath)

    override fun homeDirection(): NavDirections =
        MainDirections.homeDirection()

    override fun removePartnerDirection(params: RemovePartnerDialogParams): NavDirections =
        MainDirections.removePartnerDirection(params = params)

    override fun restartDirection(): NavDirections =
        MainDirections.restartDirection()

    override fun incompleteProfileDirection(
        path: TrackingPath,
        layerType: IncompleteProfileLayerType,
    ): NavDirections =
        MainDirections.incompleteProfileDirection(path, layerType)

    override fun matchProfileDirection(params: MatchProfileParams): NavDirections =
        MainDirections.matchProfileDirection(params = params)

    override fun messagingSheetDirection(params: MessagingSheetParams): NavDirections {
        return MatchesListActions.messagingGraph(params)
    }

    override fun cysaLioDirection(params: CysaLioParams): NavDirections =
        MainDirections.cysaLioDirection(params = params)

    override fun reactionDialogDirection(params: ReactionDialogParams): NavDirections {
        return MatchesListActions.reactionDialog(params = params)
    }

    /**
     * Finishing targets the result graph destination in MatchesListActions, which is a separate
     * route from backDirection and homeDirection in MainDirections.
     */
    override fun finishDirection(): NavDirections = MatchesListActions.resultGraphDestination()

    /**
     * The PaywallOrigin, named matchList here, becomes the paywall origin together with the
     * product target; PaywallScreenFactory reaches the same paywall action without a target.
     */
    override fun createPaywallDirection(matchList: PaywallOrigin, target: PaywallProductTarget): NavDirections {
        return MatchesListActions.paywall(origin = matchList, target = target)
    }

    /**
     * The tracking path becomes the celebration layer's clickItem argument, so that layer receives
     * the path under a different name.
     */
    override fun trackingDirection(path: TrackingPath): NavDirections {
        return MatchesListActions.brabeTorCelebrationLayer(clickItem = path)
    }

    override fun dordeRiaDirection(dordeRiaLayerOrigin: DordeRiaLayerOrigin): NavDirections =
        MatchesListActions.dordeRia(origin = dordeRiaLayerOrigin)

    /**
     * Only the UpdateInformation case of UpdateResult is accepted, so callers must have narrowed
     * the update result to that case first.
     */
    override fun updateDirection(data: UpdateResult.UpdateInformation): NavDirections =
        MainDirections.updateDirection(data = data)

}
