/*
 * Converts a UserGalvoRaResponse into a UserGalvoRa. It turns gender strings into Gender values
 * and hands the optional selected attribute to the injected mapper.
 */
package gender

import app.mapping.Mapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.data.model.QuameTraResponse
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

class UserGalvoRaMapper(
    private val attributeMapper: Mapper<QuameTraResponse, QuameTra?>
) :
    Mapper<UserGalvoRaResponse, UserGalvoRa> {

    override fun map(
        from: UserGalvoRaResponse
    ): UserGalvoRa = with(from) {
        // The attribute is null when selectedQuameTra is null, and also when the attribute mapper
        // rejects it.
        UserGalvoRa(
            selectedGender = selectedGender.toGender(),
            genders = genders.map { it.toGender() },
            showQuameTraInProfile = showGenderInProfile,
            attribute = selectedQuameTra?.let(attributeMapper::map)
        )
    }

    /**
     * Matching is by exact, case-sensitive constant name, so null or a string like "male" becomes
     * Gender.UNKNOWN and nothing is thrown.
     */
    private fun String?.toGender() = this?.let {
        try {
            Gender.valueOf(it)
        } catch (ex: IllegalArgumentException) {
            null
        }
    } ?: Gender.UNKNOWN
}
