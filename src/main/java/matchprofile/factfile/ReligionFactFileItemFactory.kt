/*
 * Builds the religion row of a match profile's fact file, with a translated label and a fixed
 * icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class ReligionFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * A null or blank religion yields null, so the row is omitted. Any other text is shown as
     * stored, untrimmed.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.religion
            ?.takeIf { it.isNotBlank() }
            ?.let { religion ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = religion,
                    attributeName = translator.getTranslation(StyleIds.RELIGION_LABEL),
                    icon = ViewIds.RELIGION_ICON,
                )
            }
}
