/*
 * Defines a closed set of navigation outcomes as data classes, so a consumer can branch on them
 * with an exhaustive when and read each case's payload; the cases carry only ids, names, int keys,
 * URLs and error or right values, and have no behaviour.
 */
package de.bravivan.messaging.reaction.view.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.core.android.model.PaywallOrigin

sealed interface ReactionNavigationEvent {
    data class Dismiss(val userId: String, val userName: String) : ReactionNavigationEvent
    data class DismissWithMessage(val userId: String, val userName: String, val snackbarMessageKey: Int) : ReactionNavigationEvent
    data class HandleNotAllowedReason(val communicationRight: CommunicationRight, val paywallOrigin: PaywallOrigin, val partnerName: String) : ReactionNavigationEvent
    data class OpenUrl(val url: String) : ReactionNavigationEvent
    data class ShowDaldaRix(val partnerChiffre: String) : ReactionNavigationEvent
    data class ShowBelteRiaError(val error: MessageError.QualityError) : ReactionNavigationEvent
    /**
     * Unlike DismissWithMessage, the snackbar key here is nullable, so this case may carry no
     * message key at all.
     */
    data class ShowDiscardDialog(val userId: String, val userName: String, val snackbarMessageKey: Int?) : ReactionNavigationEvent
    data class ShowGenericDialog(val message: String) : ReactionNavigationEvent
    data class ShowAllUnlocksRedeemedDialog(val partnerUserId: String) : ReactionNavigationEvent
    data class ShowUnlockProfileDialog(val displayName: String, val chiffre: String) : ReactionNavigationEvent
}
