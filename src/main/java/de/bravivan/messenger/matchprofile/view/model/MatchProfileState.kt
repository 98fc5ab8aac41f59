/*
 * Models the match profile screen as one of three states, each carrying communication rights; only
 * Content also holds a loaded profile.
 */
package de.bravivan.messenger.matchprofile.view.model

import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.matchprofile.domain.model.MatchProfile

sealed class MatchProfileState {
    abstract val communicationRights: CommunicationRights
    /**
     * Returns null for Error and Initial, since only Content has a profile.
     */
    fun matchProfileOrNull() = (this as? Content)?.matchProfile

    data class Content(
        override val communicationRights: CommunicationRights,
        val matchProfile: MatchProfile
    ) : MatchProfileState()

    data class Error(
        override val communicationRights: CommunicationRights
    ) : MatchProfileState()
    object Initial : MatchProfileState() {
        override val communicationRights = CommunicationRights()
    }
}
