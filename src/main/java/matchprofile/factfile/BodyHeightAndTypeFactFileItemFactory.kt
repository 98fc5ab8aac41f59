/*
 * Builds the combined body height and body type row of a match profile's fact file, or returns
 * null when neither has content.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import measure.MeasureSystem
import measure.formatLength

class BodyHeightAndTypeFactFileItemFactory(
    private val measureOfLength: MeasureSystem,
    private val translator: Translator,
) {
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        with(matchProfile.factFile) {
            // Empty parts are dropped before joining so no stray comma appears: height text H with
            // type T gives "H, T", and with an empty type just "H". A whitespace-only part passes
            // this filter, and a blank joined result makes the row null.
            listOf(
                formatLength(measureOfLength, bodyHeight),
                bodyType,
            )
                .filter { it.isNotEmpty() }
                .joinToString(", ")
                .takeIf { it.isNotBlank() }
                ?.let { value ->
                    MatchProfileElement.FactFileItem.BaseFactFileItem(
                        value = value,
                        attributeName = translator.getTranslation(StyleIds.BODY_HEIGHT_AND_TYPE_LABEL),
                        icon = ViewIds.BODY_HEIGHT_AND_TYPE_ICON,
                    )
                }
        }
}
