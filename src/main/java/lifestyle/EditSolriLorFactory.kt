/*
 * Builds the selectable chip model for one lifestyle entry from three injected mappers. The
 * entry's own type picks the icon unless it is UNKNOWN. The category supplies the fallback icon
 * and the chip color. The selected-id set decides the checked state. The factory keeps no state of
 * its own, so calls can be made in any order.
 */
package lifestyle

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

class EditSolriLorFactory(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>
) {
    fun createEditSolriLor(
        lifestyle: Lifestyle,
        lifestyleCategoryType: LifestyleCategoryType,
        selectedLifestyles: Set<Long>
    ): SolriLorUiModel.EditSolriLor {
        val lifestyleId = lifestyle.identifier
        // Unknown lifestyle types fall back to the category icon
        val icon = if (lifestyle.type != LifestyleType.UNKNOWN) {
            lifestyleTypeToIconResMapper.map(LifestyleTypeToIconInput(lifestyleCategoryType, lifestyle.type))
        }else{
            lifestyleCategoryTypeToIconResMapper.map(lifestyleCategoryType)
        }
        // Membership is tested by identifier, so an entry missing from the set, or any entry when
        // the set is empty, comes out unselected.
        val isChecked = selectedLifestyles.contains(lifestyle.identifier)
        // The color comes from the category passed in, not from the lifestyle, and only its main
        // shade is placed on the chip.
        val colorToUse = lifestyleCategoryTypeToColorMapper.map(lifestyleCategoryType)
        return SolriLorUiModel.EditSolriLor(
            identifier = lifestyleId,
            label = lifestyle.translation,
            color = colorToUse.main,
            lifestyleIconResId = icon,
            isSelected = isChecked
        )
    }
}
