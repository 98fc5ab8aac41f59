/*
 * Groups short-fact answers under an identifier and topic; all three fields, the answer list
 * included, may be null.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier

data class ShortFactsResponse(
    val identifier: ProfileElementIdentifier?,
    val topic: String?,
    val answers: List<ShortFactAnswerResponse>?
)
