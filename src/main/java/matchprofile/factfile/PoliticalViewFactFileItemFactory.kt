/*
 * Builds the political-view row of a match profile's fact file, with a translated label and a
 * fixed icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class PoliticalViewFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * A null or blank politicalView yields null, so the row is omitted. Any other text is shown as
     * stored, without trimming.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.politicalView
            ?.takeIf { it.isNotBlank() }
            ?.let { politicalView ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = politicalView,
                    attributeName = translator.getTranslation(StyleIds.POLITICAL_VIEW_LABEL),
                    icon = ViewIds.POLITICAL_VIEW_ICON,
                )
            }
}
