/*
 * Defines a closed set of actions, each carrying the data needed to open a screen, dialog, URL,
 * snackbar or paywall. Handlers pick the case by type and read its fields.
 */
package app.communication.action

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Because the class is sealed, adding a subclass makes every exhaustive when over it fail to
 * compile until the new case is handled.
 */
sealed class CommunicationAction {
    data class OpenIceBreaker(
        val partnerChiffre: String,
        val icebreakerId: String,
        val trackingOrigin: TrackingOrigin,
    ) : CommunicationAction()

    /**
     * Has the same three fields as OpenIceBreaker, so only the type tells the two apart. Data
     * class equality also checks the type.
     */
    data class OpenIceBreakerResult(
        val partnerChiffre: String,
        val icebreakerId: String,
        val trackingOrigin: TrackingOrigin,
    ) : CommunicationAction()

    /**
     * paywallOrigin falls back to PaywallOrigin.Unknown when omitted.
     */
    data class HandleNotAllowed(
        val right: CommunicationRight,
        val partnerName: String,
        val paywallOrigin: PaywallOrigin = PaywallOrigin.Unknown,
    ) : CommunicationAction()

    data object ShowUpgradeDialog : CommunicationAction()

    data object ShowUpgradeSubscriptionDialog : CommunicationAction()

    data class OpenUrl(val url: String) : CommunicationAction()

    data class ShowSnackbar(val message: String) : CommunicationAction()

    data class ShowUnlockProfileDialog(
        val displayName: String,
        val partnerChiffre: String,
        val source: String,
    ) : CommunicationAction()

    data class ShowAllUnlocksRedeemedDialog(
        val partnerId: String,
        val source: String,
    ) : CommunicationAction()

    /**
     * error may be null, so handlers cannot rely on a Throwable being present.
     */
    data class ShowGenericErrorDialog(
        val error: Throwable?,
        val fallbackMessageRes: Int,
    ) : CommunicationAction()

    data class ShowDeleteMessageConfirmationDialog(val messageId: String) : CommunicationAction()

    data class ShowBelteRiaErrorDialog(val errorUiModel: MessageError.QualityError) : CommunicationAction()

    data class ShowDaldaRix(
        val partnerChiffre: String,
        val trackingPathName: String,
    ) : CommunicationAction()

    data class OpenPaywall(val origin: PaywallOrigin) : CommunicationAction()
}
