/*
 * Gives each search option a translated label: MALE, FEMALE and DIVERSE each look up their own
 * StringIds key through the translator.
 */
package registration.searchgender.navigation

import app.network.auth.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.Gender

class SearchGenderStringProviderImpl(
    private val translator: Translator
) : SearchGenderStringProvider {
    override fun getString(gender: Gender): String {
        // Any Gender value not listed here falls to the else branch and gets an empty label.
        return when (gender) {
            Gender.MALE -> translator.getTranslation(StringIds.searchGenderMale)
            Gender.FEMALE -> translator.getTranslation(StringIds.searchGenderFemale)
            Gender.DIVERSE -> translator.getTranslation(StringIds.searchGenderDiverse)
            else -> ""
        }
    }
}
