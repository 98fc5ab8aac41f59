/*
 * Builds the languages row of a match profile's fact file from the profile's languages text,
 * returning null when that text is empty or only whitespace so the row is left out.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class LanguagesFactFileItemFactory(
    private val translator: Translator
) {
    fun create(matchProfile: MatchProfile): BaseFactFileItem? = if (matchProfile.factFile.languages.isNotBlank()) {
        BaseFactFileItem(
            ViewIds.LANGUAGES,
            translator.getTranslation(StyleIds.STYLE_13),
            matchProfile.factFile.languages
        )
    } else {
        null
    }
}
