package settings.profile.gender

import app.network.auth.StringIds
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.translation.domain.Translator

/**
 * Resolves the labels through the translator, so they follow the current translations. Only
 * MALE, FEMALE and DIVERSE have a label; UNKNOWN yields an empty string.
 */
class GenderStringProviderImpl(private val translator: Translator) : GenderStringProvider {
    override fun getGenderString(gender: Gender): String {
        // Exhaustive when without else, so a new Gender value does not compile until it gets a
        // case here.
        return when (gender) {
            Gender.MALE -> translator.getTranslation(StringIds.genderMale)
            Gender.FEMALE -> translator.getTranslation(StringIds.genderFemale)
            Gender.DIVERSE -> translator.getTranslation(StringIds.genderDiverse)
            // UNKNOWN has no string id and is never passed to the translator.
            Gender.UNKNOWN -> ""
        }
    }
}
