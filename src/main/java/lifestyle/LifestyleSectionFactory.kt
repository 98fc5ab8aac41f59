/*
 * Turns one category's lifestyles into a section. Each entry becomes a chip through
 * EditSolriLorFactory, and the category type supplies the section colors through a color mapper of
 * the same kind that the chip factory uses.
 */
package lifestyle

import app.mapping.Mapper
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

internal class LifestyleSectionFactory(
    private val editSolriLorFactory: EditSolriLorFactory,
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>
) {
    private fun createEditLifestyleChips(
        lifestyleList: List<Lifestyle>,
        lifestyleCategoryType: LifestyleCategoryType,
        selectedLifestyleIds: Set<Long>
    ) = lifestyleList.map { lifestyle ->
        editSolriLorFactory.createEditSolriLor(lifestyle, lifestyleCategoryType, selectedLifestyleIds)
    }

    fun createLifestyleSection(
        id: Long,
        title: String,
        type: LifestyleCategoryType,
        lifestyles: List<Lifestyle>,
        selectedLifestyleIds: Set<Long>
    ): LifestyleSection {
        val chips = createEditLifestyleChips(lifestyles, type, selectedLifestyleIds)
        // The section keeps the full colors object, while each chip carries only the main color.
        val backgroundAndImageColors = lifestyleCategoryTypeToColorMapper.map(type)
        return LifestyleSection(id, title, backgroundAndImageColors, chips)
    }
}
