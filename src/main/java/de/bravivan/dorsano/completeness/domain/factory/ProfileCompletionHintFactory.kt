/*
 * One hint source: it returns a hint for the given profile, or null when nothing is missing.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

interface ProfileCompletionHintFactory {
    fun create(info: ProfileInformation): ProfileCompletionHint?
}
