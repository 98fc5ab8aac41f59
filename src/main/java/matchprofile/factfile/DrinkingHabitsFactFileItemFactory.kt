/*
 * Builds the drinking-habits row of a match profile's fact file, with a translated label and a
 * fixed icon.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class DrinkingHabitsFactFileItemFactory(
    private val translator: Translator,
) {
    /**
     * A null or blank drinkingHabits yields null, so the row is omitted. Any other text is shown
     * as stored, without trimming.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.FactFileItem.BaseFactFileItem? =
        matchProfile.factFile.drinkingHabits
            ?.takeIf { it.isNotBlank() }
            ?.let { drinkingHabits ->
                MatchProfileElement.FactFileItem.BaseFactFileItem(
                    value = drinkingHabits,
                    attributeName = translator.getTranslation(StyleIds.DRINKING_HABITS_LABEL),
                    icon = ViewIds.DRINKING_HABITS_ICON,
                )
            }
}
