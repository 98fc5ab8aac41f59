/*
 * Contract turning ProfileInformation into a list of CompletenessComponent items; the
 * implementation keeps only unfinished ones.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent

interface ProfileCompletenessComponentsCollectionFactory {
    fun create(info: ProfileInformation): List<CompletenessComponent>
}
