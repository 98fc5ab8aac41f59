/*
 * One interest entry keyed by a profile element identifier, with an optional topic and answer.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier

data class InterestResponse(
    val identifier: ProfileElementIdentifier,
    val topic: String?,
    val answer: String?
)
