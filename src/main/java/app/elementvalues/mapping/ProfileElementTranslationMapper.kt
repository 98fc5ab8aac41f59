/*
 * Copies the key and translation of a translation response into a domain
 * ProfileElementTranslation, field for field, with no checks or defaults.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.data.model.ProfileElementTranslationResponse

class ProfileElementTranslationMapper :
    Mapper<ProfileElementTranslationResponse, ProfileElementTranslation> {

    override fun map(from: ProfileElementTranslationResponse): ProfileElementTranslation {
        return ProfileElementTranslation(
            key = from.key,
            translation = from.translation
        )
    }
}
