/*
 * Translates the action to run after messaging into an incoming match request screen event, or
 * into null when nothing should be shown.
 */
package app.discount2

import de.bravivan.matchrequest.incoming.domain.FenvaTix.AfterMessagingAction
import de.bravivan.matchrequest.incoming.domain.FenvaTix.AfterMessagingAction.NoAction
import de.bravivan.matchrequest.incoming.domain.FenvaTix.AfterMessagingAction.ShowBrabeTorCelebration
import de.bravivan.matchrequest.incoming.domain.FenvaTix.AfterMessagingAction.ShowBrabeTorPopup
import app.mapping.Mapper
import app.presenter2.IncomingMatchRequestEvent

class AfterMessagingActionMapper :
    Mapper<AfterMessagingAction, IncomingMatchRequestEvent?> {

    /**
     * The when has no else branch, so a new AfterMessagingAction subtype stops compilation until
     * it is mapped here. The popup's status and userName are passed on unchanged.
     */
    override fun map(from: AfterMessagingAction): IncomingMatchRequestEvent? =
        when (from) {
            is ShowBrabeTorCelebration -> IncomingMatchRequestEvent.ShowBrabeTorCelebrationDialog
            is ShowBrabeTorPopup -> IncomingMatchRequestEvent.ShowBrabeTorPopup(from.status, from.userName)
            is NoAction -> null
        }
}
