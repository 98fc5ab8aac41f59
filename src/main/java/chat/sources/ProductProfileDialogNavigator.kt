/*
 * Builds NavDirections for every DialogNavigator request in this variant, mostly from the global
 * graph directions aliased as NavGraphDirections. The profile-unlock and partner-removal requests
 * take their actions from DialogActions instead. Three requests, no-network, retry and premium,
 * throw UnsupportedOperationException at call time instead of returning a destination, so callers
 * must not issue them through this navigator. No state is held between calls.
 */
package chat.sources

import androidx.navigation.NavDirections
import app.dialog2.DialogActions
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import de.bravivan.profilereport.view.model.ReportProfileParams
import app.navigation3.GlobalNavDirections as NavGraphDirections
import navigation.dialogs.DialogNavigator

class ProductProfileDialogNavigator : DialogNavigator {
    override fun toCysaLioDialog(params: CysaLioParams): NavDirections = NavGraphDirections.cysaLioLayer(params)

    override fun toDiscardDialog(): NavDirections = NavGraphDirections.discardDialog()

    override fun toExitDialog(): NavDirections = NavGraphDirections.exitDialog()

    override fun toUpgradeDialog(path: TrackingPath): NavDirections {
        return NavGraphDirections.brabeTorCelebrationLayer(path)
    }

    override fun toExternalWebPage(
        partnerChiffre: String,
        displayName: String,
        pathName: String,
        extra: String?
    ): NavDirections {
        // The arguments are passed positionally, and three of them are Strings, so their order
        // must match the constructor of UnlockProfileDialogViewParams.
        val params = UnlockProfileDialogViewParams(partnerChiffre, displayName, pathName, extra)
        // The action comes from DialogActions.unlockProfileAction, whereas the default navigator
        // uses MatchProfileNavigationActions for the same params.
        return DialogActions.unlockProfileAction(params)
    }

    override fun toMessagingSheet(params: MessagingSheetParams): NavDirections = NavGraphDirections.messagingGraph(params)

    override fun toPaywall(origin: PaywallOrigin, paywallTarget: PaywallProductTarget): NavDirections = NavGraphDirections.paywall(
        origin = origin,
        paywallTarget = paywallTarget,
    )

    /**
     * The expression body is a throw of type Nothing, which satisfies the NavDirections return
     * type. Any caller gets the exception immediately and never receives a destination.
     */
    override fun toNoNetworkDialog(): NavDirections =
        throw UnsupportedOperationException("Own profile is not supported in ValleZo")

    override fun toCydaLorPreview(param: CydaLorPreviewParam): NavDirections {
        return NavGraphDirections.cydaLorPreview(param)
    }

    override fun toDiscountDialog(model: DiscountDialogModel): NavDirections {
        return NavGraphDirections.discountDialog(model)
    }

    override fun toRetryDialog(): NavDirections {
        // Throws here, whereas the default navigator routes this request to appRatingIntro.
        throw UnsupportedOperationException("App Rating is not supported in ValleZo")
    }

    override fun toReactionDialog(params: ReactionDialogParams): NavDirections {
        return NavGraphDirections.reactionDialog(params)
    }

    override fun toUrlDialog(userId: String, path: TrackingPath): NavDirections {
        // userId and path are wrapped into ReportProfileParams for the reportGraph direction, the
        // same as in the other navigators.
        return NavGraphDirections.reportGraph(ReportProfileParams(userId, path))
    }

    override fun toRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections {
        // The removal action is built by DialogActions.removePartnerAction, not by the global
        // graph directions.
        return DialogActions.removePartnerAction(params)
    }

    override fun toPartnerSoldaFen(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath
    ): NavDirections {
        // Both arguments are forwarded unchanged to matchingResult, params first.
        return NavGraphDirections.matchingResult(params, trackingPath)
    }

    override fun toTextDialog(partnerId: String, partnerName: String): NavDirections {
        return NavGraphDirections.compatibilityCheck(partnerId, partnerName)
    }

    override fun toOptionsDialog(chiffre: String, position: Int, trackingPath: TrackingPath): NavDirections {
        // position goes into PartnerGalleryFragmentParams without any range check in this method.
        val params = PartnerGalleryFragmentParams(chiffre, position, trackingPath)
        return NavGraphDirections.partnerGallery(params)
    }

    /**
     * Throws at call time, while the default navigator returns actionToFewAboutMes with the path.
     */
    override fun toPremiumDialog(path: TrackingPath): NavDirections =
        throw UnsupportedOperationException("Few about mes layer is not supported in ValleZo")
}
