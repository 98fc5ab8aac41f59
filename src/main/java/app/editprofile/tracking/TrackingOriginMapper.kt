/*
 * Turns a profile element id into an entertainment tracking origin by mapping the id to a string
 * with the injected mapper and wrapping it.
 */
package app.editprofile.tracking

import app.mapping.Mapper
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

class TrackingOriginMapper(
    private val mapper: Mapper<ProfileElementId, String>
) {
    fun toTrackingOrigin(profileElementId: ProfileElementId): EditProfileElementTrackingOrigin =
        EditProfileElementTrackingOrigin.Entertainment(mapper.map(profileElementId))
}
