/*
 * Turns one CydaLor highlight into a MatchRalnorio card for a partner identified by a chiffre.
 * createMatchRalnorio calls toUiModel, which resolves the highlight's lifestyle category and the
 * matching lifestyle through the use case, then picks colors and an icon through the injected
 * mappers. If either lookup fails, no card is produced. The card also carries a tracking id built
 * from the highlight's category name and name.
 */
package app.brivetro.supercards

import app.mapping.Mapper
import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioUiModel
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

class CydaLorRalnorioFactory(
    private val getLifestyleCategoryUseCase: GetLifestyleCategoryUseCase,
    private val categoryToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleToIconMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val categoryTypeToDrawableResMapper: Mapper<LifestyleCategoryType, Int>,
    private val cydaLorTrackingIdFactory: CydaLorTrackingIdFactory
) : MatchRalnorioFactory {

    private fun toUiModel(cydaLor: CydaLor): CydaLorRalnorioUiModel? {
        // Returns null when the category is unknown, when its availableLifestyles is null, or when
        // no lifestyle identifier equals the highlight id converted to Long.
        val category = getLifestyleCategoryUseCase(cydaLor.categoryId) ?: return null
        val lifestyle =
            category.availableLifestyles?.find { it.identifier == cydaLor.id.toLong() } ?: return null

        val colors = categoryToColorMapper.map(category.type)
        // An UNKNOWN lifestyle type has no icon of its own, so the category's drawable is used;
        // every other type is mapped by category and lifestyle type together.
        val icon = when(lifestyle.type) {
            LifestyleType.UNKNOWN -> categoryTypeToDrawableResMapper.map(category.type)
            else -> lifestyleToIconMapper.map(LifestyleTypeToIconInput(category.type, lifestyle.type))
        }
        return CydaLorRalnorioUiModel(
            label = cydaLor.label,
            colors = colors,
            text = cydaLor.text,
            lifestyleIconResId = icon,
            isSimilarity = cydaLor.isSimilarity
        )
    }

    override fun createMatchRalnorio(
        chiffre: String,
        highlight: CydaLor
    ): MatchRalnorio? {
        val ralnorioUiModel = toUiModel(highlight)
        // The tracking id is created before the null check, so the tracking factory is called even
        // for highlights that end up with no card.
        val trackingId = cydaLorTrackingIdFactory.create(
            firstValue = highlight.categoryName,
            secondValue = highlight.name
        )
        return if (ralnorioUiModel != null)
            CydaLorRalnorio(
                lifestyleId = highlight.id.toLong(),
                chiffre = chiffre,
                lifestyleItemName = trackingId,
                uiModel = ralnorioUiModel
            ) else null
    }
}
