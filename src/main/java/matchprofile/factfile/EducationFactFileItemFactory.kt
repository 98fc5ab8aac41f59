/*
 * Builds the education row of a match profile's fact file by joining the highest education with an
 * optional title, and returns no row when the joined text is blank.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class EducationFactFileItemFactory(
    private val translator: Translator
) {
    fun create(matchProfile: MatchProfile): BaseFactFileItem? {
        // For example, highest education Master with title PhD gives "Master, PhD", while a null
        // or blank title leaves the highest education as it is.
        val text = matchProfile.factFile.education.highestEducation.appendTitleIfPresent(matchProfile.factFile.education.title)

        return if (text.isNotBlank()) {
            BaseFactFileItem(
                ViewIds.EDUCATION,
                translator.getTranslation(StyleIds.STYLE_10),
                text
            )
        } else {
            null
        }
    }

    private fun String.appendTitleIfPresent(title: String?) = if (title.isNullOrBlank()) this else "$this, $title"
}
