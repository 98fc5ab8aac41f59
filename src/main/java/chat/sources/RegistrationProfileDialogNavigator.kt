/*
 * Builds NavDirections for the DialogNavigator requests in this variant. Every returning method
 * uses the global graph directions aliased as NavGraphDirections, except the profile unlock, which
 * goes through UnlockProfileDialogNavigation.createArgs. Four requests throw
 * UnsupportedOperationException when called: upgrade, no-network, retry and premium. This is the
 * most of the three navigators, so callers must avoid those four here. The class is stateless.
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
import app.navigation3.GlobalNavDirections as NavGraphDirections
import navigation.dialogs.DialogNavigator
import dalvorix.UnlockProfileDialogNavigation

class RegistrationProfileDialogNavigator : DialogNavigator {
    override fun toCysaLioDialog(params: CysaLioParams): NavDirections = NavGraphDirections.cysaLioLayer(params)

    override fun toDiscardDialog(): NavDirections = NavGraphDirections.discardDialog()

    override fun toExitDialog(): NavDirections = NavGraphDirections.exitDialog()

    override fun toUpgradeDialog(path: TrackingPath): NavDirections {
        // Throws at call time, whereas both other navigators return brabeTorCelebrationLayer with
        // the path.
        throw UnsupportedOperationException("Like Scarcity Celebration is not supported in SyvaLio")
    }

    override fun toExternalWebPage(
        partnerChiffre: String,
        displayName: String,
        pathName: String,
        extra: String?
    ): NavDirections {
        // The arguments are passed positionally, and three of them are Strings, so the order must
        // match the constructor of UnlockProfileDialogViewParams.
        val params = UnlockProfileDialogViewParams(partnerChiffre, displayName, pathName, extra)
        // The result of createArgs is returned directly as the NavDirections for the unlock
        // dialog.
        return UnlockProfileDialogNavigation.createArgs(params)
    }

    override fun toMessagingSheet(params: MessagingSheetParams): NavDirections = NavGraphDirections.messagingGraph(params)

    override fun toPaywall(origin: PaywallOrigin, paywallTarget: PaywallProductTarget): NavDirections = NavGraphDirections.paywall(
        origin = origin,
        paywallTarget = paywallTarget,
    )

    /**
     * The throw expression has type Nothing, which fits the declared return type. Any caller gets
     * the exception immediately.
     */
    override fun toNoNetworkDialog(): NavDirections =
        throw UnsupportedOperationException("Own profile is not supported in SyvaLio")

    override fun toCydaLorPreview(param: CydaLorPreviewParam): NavDirections {
        return NavGraphDirections.cydaLorPreview(param)
    }

    override fun toDiscountDialog(model: DiscountDialogModel): NavDirections {
        return NavGraphDirections.discountDialog(model)
    }

    override fun toRetryDialog(): NavDirections {
        // Throws, whereas the default navigator returns appRatingIntro for this request.
        throw UnsupportedOperationException("App Rating is not supported in SyvaLio")
    }

    override fun toReactionDialog(params: ReactionDialogParams): NavDirections {
        return NavGraphDirections.reactionDialog(params)
    }

    override fun toUrlDialog(userId: String, path: TrackingPath): NavDirections {
        // userId and path are wrapped into ReportProfileParams for the reportGraph direction.
        return NavGraphDirections.reportGraph(ReportProfileParams(userId, path))
    }

    override fun toRemovePartnerDialog(params: RemovePartnerDialogParams): NavDirections {
        // Uses the global removePartnerDialog direction, while the other two navigators take a
        // feature-specific action for this request.
        return NavGraphDirections.removePartnerDialog(params)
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
        val params = PartnerGalleryFragmentParams(chiffre, position, trackingPath)
        // chiffre, position and trackingPath are bundled for partnerGallery, and position is not
        // range-checked here.
        return NavGraphDirections.partnerGallery(params)
    }

    override fun toPremiumDialog(path: TrackingPath): NavDirections =
        throw UnsupportedOperationException("FewAboutMesLayer is not supported in SyvaLio")
}
