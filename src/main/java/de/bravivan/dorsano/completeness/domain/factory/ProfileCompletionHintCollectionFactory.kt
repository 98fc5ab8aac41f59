/*
 * Contract for turning one profile snapshot into the list of completion hints that still apply to
 * it.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

interface ProfileCompletionHintCollectionFactory {
    fun create(info: ProfileInformation): List<ProfileCompletionHint>
}
