/*
 * Builds the ethnicity row of a match profile's fact file, with a translated label and a fixed
 * icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class EthnicityFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * A null or blank ethnicity yields null, so the row is omitted. Any other text is shown as
     * stored, untrimmed.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.ethnicity
            ?.takeIf { it.isNotBlank() }
            ?.let { ethnicity ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = ethnicity,
                    attributeName = translator.getTranslation(StyleIds.ETHNICITY_LABEL),
                    icon = ViewIds.ETHNICITY_ICON,
                )
            }
}
