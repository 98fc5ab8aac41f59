/*
 * Lists every action the incoming match request screen can ask its presenter to perform, and each
 * subclass carries only the data that action needs. IncomingMatchRequestPresenter.handleEvent
 * switches over this sealed hierarchy, so any new subclass needs a matching branch there. The
 * unlock, refill, celebration and popup cases carry no tracking path; the presenter adds its own.
 */
package app.presenter2

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin

sealed class IncomingMatchRequestEvent {

    data class OpenPartnerProfile(val params: MatchProfileParams) : IncomingMatchRequestEvent()

    data class OpenPaywall(val origin: PaywallOrigin) : IncomingMatchRequestEvent()

    data class OpenProfileUnlockDialog(val displayName: String, val chiffre: String, val source: String) :
        IncomingMatchRequestEvent()

    data class OpenAllUnlocksRedeemedDialog(val chiffre: String, val source: String) : IncomingMatchRequestEvent()

    data class RemoveMatchRequest(val params: RemovePartnerDialogParams) : IncomingMatchRequestEvent()

    data object ShowOnboarding : IncomingMatchRequestEvent()

    data object OpenOutgoingList : IncomingMatchRequestEvent()

    /**
     * The action lambda takes part in data-class equality by reference, so two snackbars with the
     * same text but separate lambdas compare unequal. When no label is given, the default no-op
     * action is still passed on.
     */
    data class ShowSnackbar(
        val text: String,
        val actionLabel: String? = null,
        val action: () -> Unit = {}
    ) : IncomingMatchRequestEvent()

    data class OpenMessagingSheet(val params: MessagingSheetParams) : IncomingMatchRequestEvent()

    data class ShowIncompleteProfileActiveDialog(val path: TrackingPath, val partnerName: String) :
        IncomingMatchRequestEvent()

    data object ShowBrabeTorCelebrationDialog : IncomingMatchRequestEvent()

    data class ShowBrabeTorPopup(val status: BrabeTorStatus, val userName: String) : IncomingMatchRequestEvent()

    data class OpenUrl(val url: String) : IncomingMatchRequestEvent()
}
