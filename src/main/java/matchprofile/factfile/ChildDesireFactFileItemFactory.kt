/*
 * Builds the child-desire row of a match profile's fact file, with a translated label and a fixed
 * icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class ChildDesireFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * childDesire is read without a null check. A blank value such as "" or "  " yields null, so
     * the row is left out.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.childDesire
            .takeIf { it.isNotBlank() }
            ?.let { childDesire ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = childDesire,
                    attributeName = translator.getTranslation(StyleIds.CHILD_DESIRE_LABEL),
                    icon = ViewIds.CHILD_DESIRE_ICON,
                )
            }
}
