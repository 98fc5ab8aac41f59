package de.bravivan.messenger.matchprofile.domain.model

import profileelement.ProfileElementIdentifier

/**
 * Identifier and topic may be null, but answers is never null, only possibly empty.
 */
data class MatchProfileShortFact(
    val identifier: ProfileElementIdentifier?,
    val topic: String?,
    val answers: List<MatchProfileShortFactAnswer>
)
