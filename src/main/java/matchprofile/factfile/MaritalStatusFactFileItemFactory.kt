/*
 * Builds the marital status row of a match profile's fact file, using the profile's marital status
 * text as the value and returning null when that text is blank.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class MaritalStatusFactFileItemFactory(
    private val translator: Translator
) {
    fun create(matchProfile: MatchProfile): BaseFactFileItem? = if (matchProfile.factFile.maritialStatus.isNotBlank()) {
        BaseFactFileItem(
            ViewIds.MARITAL_STATUS,
            translator.getTranslation(StyleIds.STYLE_14),
            matchProfile.factFile.maritialStatus
        )
    } else {
        null
    }
}
