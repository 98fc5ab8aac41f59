/*
 * Pairs a profile element identifier with a topic and an answer, both nullable.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

data class MatchProfileInterest(
    val identifier: ProfileElementId,
    val topic: String?,
    val answer: String?
)
