/*
 * Converts a domain Gender into a GenderRequest by matching constants one to one.
 */
package gender

import app.mapping.Mapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.settings.profilesettings.data.model.GenderRequest

class GenderRequestMapper : Mapper<Gender, GenderRequest> {

    /**
     * Any Gender other than DIVERSE, FEMALE and MALE becomes GenderRequest.UNKNOWN.
     */
    override fun map(from: Gender): GenderRequest = when (from) {
        Gender.DIVERSE -> GenderRequest.DIVERSE
        Gender.FEMALE -> GenderRequest.FEMALE
        Gender.MALE -> GenderRequest.MALE
        else -> GenderRequest.UNKNOWN
    }
}
