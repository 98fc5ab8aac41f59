/*
 * Wraps a profile element id, converted to a string by the injected mapper, in the fact-file
 * variant of the edit-tracking origin.
 */
package app.translation2

import app.mapping.Mapper
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import javax.inject.Inject

class EditProfileElementTrackingOriginFactory @Inject constructor(private val mapper: Mapper<ProfileElementId, String>) {

    fun createTrackingOrigin(profileElementId: ProfileElementId) : EditProfileElementTrackingOrigin {
        return EditProfileElementTrackingOrigin.FactFile(mapper.map(profileElementId))
    }
}
