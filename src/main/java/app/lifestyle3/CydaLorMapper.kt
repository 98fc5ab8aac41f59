/*
 * Builds the CydaLorItem view model from a CydaLor domain object. Injected mappers supply the icon
 * and colors, keyed by the lifestyle category and, when it is known, the lifestyle type. A
 * tracking id is built from both names, and the remaining fields are copied unchanged.
 */
package app.lifestyle3

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import app.mapping.Mapper

class CydaLorMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>, // fallback mapping for unknown lifestyle
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val cydaLorTrackingIdFactory: CydaLorTrackingIdFactory,
) : Mapper<CydaLor, CydaLorItem> {

    private fun getIconRes(lifestyle: Lifestyle, type: LifestyleCategoryType) =
        when (lifestyle.type) {
            // An UNKNOWN lifestyle type has no icon of its own, so the category icon is used.
            // Every other type is looked up together with its category.
            LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(type)
            else -> lifestyleTypeToIconResMapper.map(
                LifestyleTypeToIconInput(
                    lifestyleType = lifestyle.type,
                    lifestyleCategoryType = type,
                ),
            )
        }

    override fun map(from: CydaLor) = CydaLorItem(
        identifier = from.identifier,
        label = from.name,
        lifestyleIconResId = getIconRes(from.lifestyle, from.category),
        colors = lifestyleCategoryTypeToColorMapper.map(from.category),
        text = from.userGeneratedText,
        isSimilarity = from.isSimilarity,
        approvalStatus = from.approvalStatus,
        trackingId = cydaLorTrackingIdFactory.create(
            firstValue = from.category.name,
            secondValue = from.lifestyle.type.name,
        ),
    )
}
