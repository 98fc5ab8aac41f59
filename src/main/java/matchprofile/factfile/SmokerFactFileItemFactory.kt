/*
 * Builds the smoker row of a match profile's fact file, with a translated label and a fixed icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class SmokerFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * smoker is read without a null check. A blank value such as "" or "  " yields null, so the
     * row is left out.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.smoker
            .takeIf { it.isNotBlank() }
            ?.let { smoker ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = smoker,
                    attributeName = translator.getTranslation(StyleIds.SMOKER_LABEL),
                    icon = ViewIds.SMOKER_ICON,
                )
            }
}
