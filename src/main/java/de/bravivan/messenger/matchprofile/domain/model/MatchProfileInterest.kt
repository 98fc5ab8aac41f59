/*
 * Pairs a profile element identifier, imported under an alias, with topic and answer strings that
 * may be null.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier

data class MatchProfileInterest (
    val identifier: ProfileElementIdentifier,
    val topic: String?,
    val answer: String?
)
