/*
 * Groups a short-fact topic and its nullable element identifier with its answers, a non-null list
 * that may be empty.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier

data class MatchProfileShortFact(
    val identifier: ProfileElementIdentifier?,
    val topic: String?,
    val answers: List<MatchProfileShortFactAnswer>
)
