/*
 * Declares the navigation targets that dialog and layer code can ask for, each returned as a
 * NavDirections value for a navigation controller to follow. Feature screens get their target from
 * the params, origin or tracking path they pass in. The methods without parameters give generic
 * moves: empty, home, back, restart and finish. Implementations choose the actual destinations and
 * arguments.
 */
package app.dialog.navigation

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

interface DialogDirectionFactory {

    fun cysaLioDirection(params: CysaLioParams): NavDirections

    /**
     * The tracking path and layer type are separate arguments, so a caller picks the layer variant
     * apart from where it was opened.
     */
    fun incompleteProfileDirection(
        trackingPath: TrackingPath,
        layerType: IncompleteProfileLayerType
    ): NavDirections

    fun dordeRiaDirection(origin: DordeRiaLayerOrigin): NavDirections

    fun matchProfileDirection(params: MatchProfileParams): NavDirections

    fun messagingSheetDirection(params: MessagingSheetParams): NavDirections

    fun reactionDialogDirection(params: ReactionDialogParams): NavDirections

    fun removePartnerDirection(params: RemovePartnerDialogParams): NavDirections

    /**
     * Unlike the params-only feature methods, this one also takes a tracking path.
     */
    fun partnerPersonalityDirection(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath
    ): NavDirections

    fun updateDirection(updateInformation: UpdateResult.UpdateInformation): NavDirections

    fun discountDialogDirection(discountDialogModel: DiscountDialogModel): NavDirections

    /**
     * When a caller passes no target, the paywall opens for the PREMIUM product target.
     */
    fun createPaywallDirection(
        origin: PaywallOrigin,
        target: PaywallProductTarget = PaywallProductTarget.PREMIUM
    ): NavDirections

    fun emptyDirection(): NavDirections

    fun homeDirection(): NavDirections

    fun backDirection(): NavDirections

    fun restartDirection(): NavDirections

    fun finishDirection(): NavDirections

    fun trackingDirection(trackingPath: TrackingPath): NavDirections
}
