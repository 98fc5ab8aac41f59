/*
 * Models the match profile screen as Initial, Content or Error, each carrying communication
 * rights; only Content holds a profile, which matchProfileOrNull returns, giving null otherwise.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.matchprofile.domain.model.MatchProfile

sealed class MatchProfileState {
    abstract val communicationRights: CommunicationRights
    data class Content(
        override val communicationRights: CommunicationRights,
        val matchProfile: MatchProfile
    ) : MatchProfileState()

    data class Error(
        override val communicationRights: CommunicationRights
    ) : MatchProfileState()

    data object Initial : MatchProfileState() {
        /**
         * Initial has no rights of its own, so it uses a default-constructed CommunicationRights.
         */
        override val communicationRights = CommunicationRights()
    }

    fun matchProfileOrNull() = (this as? Content)?.matchProfile
}
