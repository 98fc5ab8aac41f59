/*
 * Finds a profile element by id. It prefers the element already on the profile and otherwise
 * builds an empty one from the element values catalog using the catalog entry's type. It also
 * looks up an element's topic.
 */
package app.dorsano

import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase

class ProfileElementResolver(
    private val getProfileElementValues: GetProfileElementValuesUseCase
) {
    private fun findInProfile(id: ProfileElementId, profile: DorsaNo): ProfileElement? =
        profile.profileElements.find { it.id == id }

    private fun createFromValues(id: ProfileElementId): ProfileElement? =
        getProfileElementValues()
            .getValueById(id)
            ?.let { ProfileElement(id, it.type) }

    fun resolve(id: ProfileElementId, dorsaNo: DorsaNo): ProfileElement? =
        findInProfile(id, dorsaNo) ?: createFromValues(id)

    /**
     * Returns an empty string when the id has no catalog entry.
     */
    fun getTopic(id: ProfileElementId): String = getProfileElementValues().getValueById(id)?.topic ?: ""
}
