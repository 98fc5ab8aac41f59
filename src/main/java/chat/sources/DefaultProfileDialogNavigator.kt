/*
 * Maps each DialogNavigator request onto a NavDirections value and leaves the actual navigation to
 * whoever receives it. Most requests use the global graph directions, imported under the
 * NavGraphDirections alias. Unlocking a profile, removing a partner, the no-network request and
 * the premium request use MatchProfileNavigationActions instead. The class holds no state, so
 * calls may come in any order and any number of times.
 */
package chat.sources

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
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import de.bravivan.profilereport.view.model.ReportProfileParams
import matchprofile.view.MatchProfileNavigationActions
import app.navigation3.GlobalNavDirections as NavGraphDirections
import navigation.dialogs.DialogNavigator

/**
 * Unlike the other two navigators in this package, every method here returns a destination and
 * none throws UnsupportedOperationException.
 */
class DefaultProfileDialogNavigator : DialogNavigator {
    override fun toCysaLioDialog(params: CysaLioParams): NavDirections = NavGraphDirections.cysaLioLayer(params)

    override fun toDiscardDialog(): NavDirections = NavGraphDirections.discardDialog()

    override fun toExitDialog(): NavDirections = NavGraphDirections.exitDialog()

    override fun toUpgradeDialog(path: TrackingPath): NavDirections {
        return NavGraphDirections.brabeTorCelebrationLayer(path)
    }

    override fun toExternalWebPage(partnerChiffre: String, displayName: String, pathName: String, extra: String?): NavDirections {
        // The four arguments go positionally into UnlockProfileDialogViewParams in the order
        // received, and extra may stay null. Three of them are Strings, so reordering them would
        // still compile but mix up the values.
        val params = UnlockProfileDialogViewParams(partnerChiffre, displayName, pathName, extra)
        return MatchProfileNavigationActions.actionToUnlockProfileDialog(params)
    }

    override fun toMessagingSheet(params: MessagingSheetParams): NavDirections = NavGraphDirections.messagingGraph(params)

    override fun toPaywall(origin: PaywallOrigin, paywallTarget: PaywallProductTarget): NavDirections = NavGraphDirections.paywall(
        origin = origin,
        paywallTarget = paywallTarget,
    )
    /**
     * Returns the own-profile action from MatchProfileNavigationActions with its single argument
     * set to false, while the other two navigators throw for this request.
     */
    override fun toNoNetworkDialog(): NavDirections = MatchProfileNavigationActions.actionToNavOwnProfile(false)

    override fun toCydaLorPreview(param: CydaLorPreviewParam): NavDirections {
        return NavGraphDirections.cydaLorPreview(param)
    }

    override fun toDiscountDialog(model: DiscountDialogModel): NavDirections {
        return NavGraphDirections.discountDialog(model)
    }

    override fun toRetryDialog(): NavDirections {
        // Resolves to the appRatingIntro destination, while the other two navigators throw
        // UnsupportedOperationException for this request.
        return NavGraphDirections.appRatingIntro()
    }

    override fun toReactionDialog(params: ReactionDialogParams): NavDirections {
        return NavGraphDirections.reactionDialog(params)
    }

    override fun toUrlDialog(userId: String, path: TrackingPath): NavDirections {
        // Wraps userId and path into ReportProfileParams and passes that object to the reportGraph
        // direction.
        return NavGraphDirections.reportGraph(ReportProfileParams(userId, path))
    }

    override fun toRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections {
        return MatchProfileNavigationActions.actionToRemovePartnerDialog(params)
    }

    override fun toPartnerSoldaFen(
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath
    ): NavDirections {
        // Both arguments are forwarded unchanged to the matchingResult direction, params first.
        return NavGraphDirections.matchingResult(params, trackingPath)
    }

    override fun toTextDialog(partnerId: String, partnerName: String): NavDirections {
        // partnerId and partnerName reach the compatibilityCheck direction in that order, and both
        // are Strings, so swapping them would go unnoticed by the compiler.
        return NavGraphDirections.compatibilityCheck(partnerId, partnerName)
    }

    override fun toOptionsDialog(chiffre: String, position: Int, trackingPath: TrackingPath): NavDirections {
        // chiffre, position and trackingPath are bundled into PartnerGalleryFragmentParams, and
        // position is passed on without any range check here.
        val params = PartnerGalleryFragmentParams(chiffre, position, trackingPath)
        return NavGraphDirections.partnerGallery(params)
    }

    override fun toPremiumDialog(path: TrackingPath): NavDirections {
        // Returns actionToFewAboutMes with the tracking path, while the other two navigators throw
        // for this request.
        return MatchProfileNavigationActions.actionToFewAboutMes(path)
    }
}
