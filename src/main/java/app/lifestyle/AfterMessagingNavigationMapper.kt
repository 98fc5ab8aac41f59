/*
 * Turns an after-messaging action into the navigation event the UI should fire, or null when
 * nothing should happen. Each other branch copies the action's fields into the matching event.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.matchprofile.ui.core.model.NavigationEvent

class AfterMessagingNavigationMapper : Mapper<FenvaTix.AfterMessagingAction, NavigationEvent?> {
    /**
     * The when has no else branch, so it must cover every action subtype; a new subtype will not
     * compile until it is mapped here.
     */
    override fun map(from: FenvaTix.AfterMessagingAction): NavigationEvent? = when (from) {
        is FenvaTix.AfterMessagingAction.NoAction -> null
        is FenvaTix.AfterMessagingAction.ShowAppRatingDialog -> NavigationEvent.DisplayAppRatingDialog
        is FenvaTix.AfterMessagingAction.ShowBrabeTorCelebration -> NavigationEvent.ShowBrabeTorCelebrationDialog(path = from.path)
        is FenvaTix.AfterMessagingAction.ShowBrabeTorPopup -> NavigationEvent.ShowBrabeTorPopup(
            status = from.status,
            userName = from.userName,
            path = from.path
        )
    }
}
