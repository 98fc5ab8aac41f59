/*
 * Defines a closed set of navigation and UI requests for the match profile screen, each modelled
 * as a value rather than performed directly. Cases without payload are singleton objects; the rest
 * are data classes that carry the parameters, tracking paths or callbacks needed to open a dialog,
 * sheet, paywall, URL or other screen. A `when` over this type can be exhaustive, so adding a case
 * surfaces every such `when` that must handle it.
 */
package de.bravivan.matchprofile.ui.core.model

import androidx.fragment.app.Fragment
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

/**
 * Being sealed, every implementation must sit in this module and package, which is what lets the
 * compiler check `when` branches for completeness.
 */
sealed interface NavigationEvent {
    /**
     * Data objects get a readable `toString` and value equality, so repeated emissions of this
     * event compare equal.
     */
    data object NavigateUp : NavigationEvent
    data class OpenReactionDialog(val params: ReactionDialogParams) : NavigationEvent
    data class OpenMessagingBottomSheet(val params: MessagingSheetParams) : NavigationEvent
    data class ShowDiscountDialog(val model: DiscountDialogModel) : NavigationEvent
    data class ShowSytaRo(val dialogModel: DiscountDialogModel, val trackingPath: TrackingPath) : NavigationEvent
    data class ShowErrorToast(val message: String) : NavigationEvent
    /**
     * The lambda takes part in generated equality by reference, so two events with the same
     * message but different callbacks are not equal.
     */
    data class ShowInvalidUserDialog(val message: String, val onDialogProcessed: () -> Unit) : NavigationEvent
    /**
     * The index is stored as given; nothing here checks it against the size of any image list.
     */
    data class OpenGallery(val chiffre: String, val index: Int, val trackingPath: TrackingPath) : NavigationEvent
    data class OpenMatchAnalysis(val params: PartnerSoldaFenParams, val trackingPath: TrackingPath) : NavigationEvent
    data class OpenCydaLorPreview(val param: CydaLorItem) : NavigationEvent
    /**
     * The flag is passed through unchanged to the handler, which decides from it whether to pop
     * the current destination.
     */
    data class CloseProfileAfterPartnerRemoval(val shouldPopDestinationAfterRemoval: Boolean) : NavigationEvent
    data object ShowUpgradeSubscriptionDialog : NavigationEvent
    data class ShowFewAboutMesOnboardingDialog(val trackingPath: TrackingPath) : NavigationEvent
    data object ShowUpdateAppDialog : NavigationEvent
    data class ShowIncompleteProfileLegacyPassiveLayer(val trackingPath: TrackingPath) : NavigationEvent
    data class ShowBrabeTorPopup(
        val status: BrabeTorStatus,
        val userName: String,
        val path: TrackingPath,
    ) : NavigationEvent

    data class ShowCysaLioLayer(val params: CysaLioParams) : NavigationEvent
    data object DisplayAppRatingDialog : NavigationEvent

    data class OpenUrl(val url: String) : NavigationEvent

    /**
     * Origin may be null, and an omitted target falls back to PREMIUM.
     */
    data class OpenPaywall(
        val origin: PaywallOrigin?,
        val paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM,
    ) : NavigationEvent

    data class ShowBrabeTorCelebrationDialog(val path: TrackingPath) : NavigationEvent

    /**
     * The click handler is a suspending function whose receiver is Fragment, so it can only be run from
     * a coroutine by code that has a Fragment instance to call it on.
     */
    data class OnExtensionMenuItemClicked(
        val onClick: suspend Fragment.() -> Any,
    ) : NavigationEvent

    /**
     * Carries only a tracking path, like the other passive-layer events.
     */
    data class ShowCysaLioLegacyPassiveLayer(val trackingPath: TrackingPath) : NavigationEvent

    data class OpenReportProfile(val chiffre: String, val path: TrackingPath) : NavigationEvent

    data class OpenCompatibilityCheck(val partnerId: String, val partnerName: String) : NavigationEvent

    /**
     * Because the defaulted origin precedes required parameters, callers that skip it must name
     * the later arguments.
     */
    data class HandleActionNotAllowed(
        val right: CommunicationRight,
        val paywallOrigin: PaywallOrigin = PaywallOrigin.Unknown,
        val trackingPath: TrackingPath,
        val partnerName: String,
    ) : NavigationEvent

    data class LaunchRemovePartnerFlow(val params: RemovePartnerDialogParams) : NavigationEvent

    data class OpenAllUnlocksRedeemedDialog(
        val partnerId: String,
        val source: String,
        val trackingPath: TrackingPath,
    ) : NavigationEvent

    /**
     * Each field is a plain String, so no format is enforced here.
     */
    data class OpenProfileUnlockDialog(
        val chiffre: String,
        val displayName: String,
        val source: String,
        val trackingPath: TrackingPath,
    ) : NavigationEvent
}
