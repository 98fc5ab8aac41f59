/*
 * Builds the kids row of a match profile's fact file, handing the profile's total and at-home
 * counts to KidsCountToKidsLabelMapper for the value text.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class KidsFactFileItemFactory(
    private val kidsCountToKidsLabelMapper: KidsCountToKidsLabelMapper,
    private val translator: Translator
) {
    /**
     * Never returns null: a profile with zero kids still gets a row, labelled by the mapper's
     * zero-total key.
     */
    fun create(matchProfile: MatchProfile): BaseFactFileItem = BaseFactFileItem(
        icon = ViewIds.KIDS,
        attributeName = translator.getTranslation(StyleIds.STYLE_EXTRA_5),
        value = kidsCountToKidsLabelMapper.toKidsLabel(
            total = matchProfile.factFile.kids.total,
            atHome = matchProfile.factFile.kids.atHome
        )
    )
}
