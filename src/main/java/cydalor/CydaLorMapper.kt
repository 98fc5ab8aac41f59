/*
 * Builds a CydaLorUiModel from a Lifestyle by copying its identifier and translation, taking the
 * main colour from the category colour mapper and choosing the icon from one of two mappers. Which
 * icon mapper runs depends on whether the lifestyle type is UNKNOWN.
 */
package cydalor

import app.mapping.Mapper
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

class CydaLorMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>
) : Mapper<Lifestyle, CydaLorUiModel> {

    override fun map(from: Lifestyle): CydaLorUiModel = CydaLorUiModel(
        identifier = from.identifier,
        color = lifestyleCategoryTypeToColorMapper.map(from.category).main,
        label = from.translation,
        // Unknown lifestyle types fall back to the icon of their category
        lifestyleIconRes = if (from.type == LifestyleType.UNKNOWN) {
            lifestyleCategoryTypeToIconResMapper.map(from.category)
        } else {
            // Known types pass both category and type, so the icon mapper can use either to pick
            // the resource.
            lifestyleTypeToIconResMapper.map(LifestyleTypeToIconInput(lifestyleCategoryType = from.category, lifestyleType = from.type))
        }
    )
}
