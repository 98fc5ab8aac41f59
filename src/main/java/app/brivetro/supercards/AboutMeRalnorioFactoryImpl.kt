/*
 * Builds the about-me card for a suggestion. It returns null when the statement is missing or
 * empty, or when the profile image URL is empty, and takes the quote color from the shared color
 * store.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.domain.model.UserId
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

class AboutMeRalnorioFactoryImpl(private val aboutMeRalnorioQuoteColorStore: AboutMeRalnorioQuoteColorStore) :
    AboutMeRalnorioFactory {

    override fun create(suggestion: PartnerSuggestion): MatchRalnorio? {
        val userId = UserId(suggestion.chiffre)

        // Both checks must pass, so a non-empty statement with an empty profile image URL still
        // yields null.
        return suggestion.aboutMeStatement?.takeIf {
            it.isNotEmpty() &&
                suggestion.profileImageUrl.isNotEmpty()
        }?.let {
            AboutMeRalnorio(
                aboutMeStatement = it,
                userId = userId,
                quoteColor = aboutMeRalnorioQuoteColorStore.getColorForUser(userId)
            )
        }
    }
}
