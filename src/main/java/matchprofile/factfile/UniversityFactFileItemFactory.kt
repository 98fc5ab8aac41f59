/*
 * Builds the university row of a match profile's fact file, with a translated label and a fixed
 * icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class UniversityFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * The value comes from the nested education record. A null or blank university yields null, so
     * the row is omitted.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.education.university
            ?.takeIf { it.isNotBlank() }
            ?.let { university ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = university,
                    attributeName = translator.getTranslation(StyleIds.UNIVERSITY_LABEL),
                    icon = ViewIds.UNIVERSITY_ICON,
                )
            }
}
