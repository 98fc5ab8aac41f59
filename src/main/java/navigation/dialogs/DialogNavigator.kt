/*
 * Contract whose methods each return a NavDirections value for a dialog, a sheet, the paywall or
 * an external web page. The arguments are taken from the typed parameters passed in.
 */
package navigation.dialogs

import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam

interface DialogNavigator {

    fun toCysaLioDialog(params: CysaLioParams): NavDirections

    /**
     * The discard, exit, no-network and retry directions take no arguments.
     */
    fun toDiscardDialog(): NavDirections

    fun toExitDialog(): NavDirections

    fun toUpgradeDialog(trackingPath: TrackingPath): NavDirections

    /**
     * extra is the only nullable parameter among these methods.
     */
    fun toExternalWebPage(partnerChiffre: String, displayName: String, pathName: String, extra: String?): NavDirections

    fun toMessagingSheet(params: MessagingSheetParams): NavDirections

    /**
     * Combines where the paywall was opened from with the product it targets.
     */
    fun toPaywall(origin: PaywallOrigin, target: PaywallProductTarget): NavDirections

    fun toNoNetworkDialog(): NavDirections

    fun toCydaLorPreview(
        args: CydaLorPreviewParam
    ): NavDirections

    fun toDiscountDialog(dialogData: DiscountDialogModel): NavDirections

    fun toRetryDialog(): NavDirections

    fun toReactionDialog(params: ReactionDialogParams): NavDirections

    /**
     * The URL dialog carries a tracking path, as do the upgrade, PartnerSoldaFen, options and
     * premium directions.
     */
    fun toUrlDialog(url: String, trackingPath: TrackingPath): NavDirections

    fun toRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections

    fun toPartnerSoldaFen(params: PartnerSoldaFenParams, trackingPath: TrackingPath): NavDirections

    fun toTextDialog(title: String, text: String): NavDirections

    /**
     * The body text comes as a resource id, unlike toTextDialog, which takes the text itself.
     */
    fun toOptionsDialog(
        title: String,
        textResId: Int,
        trackingPath: TrackingPath
    ): NavDirections

    fun toPremiumDialog(trackingPath: TrackingPath): NavDirections

}
