/*
 * Turns an after-messaging action into the matching navigation event, copying path, status and
 * user name across unchanged.
 */
package app.factories2

import app.mapping.Mapper
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction
import matching.navigation.MatchingEvent

class AfterMessagingActionMapper : Mapper<AfterMessagingAction, MatchingEvent?> {
    /**
     * The when covers every action subtype, and NoAction maps to null, meaning no event.
     */
    override fun map(from: AfterMessagingAction): MatchingEvent? = when (from) {
        is AfterMessagingAction.ShowBrabeTorCelebration -> MatchingEvent.ShowBrabeTorCelebrationDialog(from.path)
        is AfterMessagingAction.ShowBrabeTorPopup -> MatchingEvent.ShowBrabeTorPopup(from.status, from.userName, from.path)
        is AfterMessagingAction.NoAction -> null
    }
}
