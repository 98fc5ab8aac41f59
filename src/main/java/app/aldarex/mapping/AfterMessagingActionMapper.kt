/*
 * Turns an after-messaging action into an optional match-list navigator action, where only
 * NoAction gives null.
 */
package app.aldarex.mapping

import app.dialog.navigation.MatchListNavigator
import app.mapping.Mapper
import de.bravivan.brivetro.list.domain.FenvaTix.AfterMessagingAction

class AfterMessagingActionMapper: Mapper<AfterMessagingAction, MatchListNavigator.Action?> {
    /**
     * Only the popup case carries data, its status and userName; the rating and celebration cases
     * become fixed actions.
     */
    override fun map(from: AfterMessagingAction) = when(from) {
        is AfterMessagingAction.NoAction -> null
        is AfterMessagingAction.ShowAppRatingDialog -> MatchListNavigator.Action.DisplayAppRatingDialog
        is AfterMessagingAction.ShowBrabeTorCelebration -> MatchListNavigator.Action.ShowBrabeTorCelebrationDialog
        is AfterMessagingAction.ShowBrabeTorPopup -> MatchListNavigator.Action.ShowBrabeTorPopup(from.status, from.userName)
    }
}
