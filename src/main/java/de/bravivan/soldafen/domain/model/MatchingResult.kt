/*
 * Holds one matching result: personality categories plus an optional score, motivation groups,
 * communication rights, contact state and both users. Every field except categories is nullable,
 * so consumers must handle partial results.
 */
package de.bravivan.soldafen.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.matchprofile.domain.model.ContactState

data class MatchingResult(
    val categories: List<PersonalityCategory>,
    val positiveMotivationGroup: MotivationDescription?,
    val negativeMotivationGroup: MotivationDescription?,
    val score: MatchingScore?,
    val rights: CommunicationRights?,
    val contactState: ContactState?,
    val partner: MatchingResultPartner?,
    val myUser: MatchingResultUser?
)
