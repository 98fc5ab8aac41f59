/*
 * Defines the closed set of one-off actions the matching screen asks its navigator to perform.
 * MatchingNavigator.handleEvent has one branch per subtype, so adding a subtype means adding a
 * branch there. Each subtype carries only the data its destination needs.
 */
package matching.navigation

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import paywall4.NotAllowedReasonParams

sealed interface MatchingEvent {
    data object DisplayDordeRia : MatchingEvent
    /**
     * likeSent decides whether the navigator hands a liked result to the previous screen or only
     * pops the back stack.
     */
    data class NavigateUp(val likeSent: Boolean) : MatchingEvent
    data class OpenMessagingSheet(val params: MessagingSheetParams) : MatchingEvent
    data class ShowCysaLioLayer(val params: CysaLioParams) : MatchingEvent
    data class OpenReactionDialog(val params: ReactionDialogParams) : MatchingEvent
    data class HandleLikeNotAllowed(val right: CommunicationRight, val params: NotAllowedReasonParams) : MatchingEvent
    data class ShowBrabeTorPopup(
        val status: BrabeTorStatus,
        val userName: String,
        val path: TrackingPath
    ) : MatchingEvent

    data class ShowBrabeTorCelebrationDialog(val path: TrackingPath): MatchingEvent
}
