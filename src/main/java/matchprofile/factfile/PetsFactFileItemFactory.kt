/*
 * Produces the pets row of a match profile's fact file under a translated heading; a blank pets
 * value yields null, so no pets row is shown.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class PetsFactFileItemFactory(
    private val translator: Translator
) {
    fun create(matchProfile: MatchProfile): BaseFactFileItem? =
        if (matchProfile.factFile.pets.isNotBlank()) {
            BaseFactFileItem(
                ViewIds.PETS,
                translator.getTranslation(StyleIds.STYLE_15),
                matchProfile.factFile.pets
            )
        } else {
            null
        }
}
