/*
 * Maps a gender to a translated label by looking up a fixed string id through the translator.
 */
package de.bravivan.authentication.registration.mygender.domain.mapper

import app.network.auth.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.Gender

class UserGenderFormatterImpl(private val translator: Translator) : UserGenderFormatter {
    override fun getString(gender: Gender): String {
        // Genders without a case here, such as UNKNOWN, get an empty string instead of a
        // translation.
        return when (gender) {
            Gender.MALE -> translator.getTranslation(StringIds.genderMale)
            Gender.FEMALE -> translator.getTranslation(StringIds.genderFemale)
            Gender.DIVERSE -> translator.getTranslation(StringIds.genderDiverse)
            else -> ""
        }
    }
}
