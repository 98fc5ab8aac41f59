/*
 * Builds a CydaLorItem from one lifestyle and its category. The colors come from the category, and
 * the icon comes from either the lifestyle type or the category. The tracking id comes from the
 * factory, given the names of both enums. The approval status is always NO_ENTRY, whatever the
 * input.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

class CydaLorMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val cydaLorTrackingIdFactory: CydaLorTrackingIdFactory
) : Mapper<CydaLorMapper.Input, CydaLorItem> {
    override fun map(from: Input): CydaLorItem {
        val categoryColor = lifestyleCategoryTypeToColorMapper.map(from.lifestyleCategoryType)
        // The tracking id is built from the enum constant names of the category type and the
        // lifestyle type, so renaming either constant changes the id.
        return CydaLorItem(
            identifier = from.lifestyle.identifier,
            label = from.lifestyle.translation,
            lifestyleIconResId = resolveIconRes(from),
            colors = categoryColor,
            isSimilarity = from.isSimilarity,
            text = from.text,
            trackingId = cydaLorTrackingIdFactory.create(from.lifestyleCategoryType.name, from.lifestyle.type.name),
            approvalStatus = ApprovalStatus.NO_ENTRY
        )
    }

    /**
     * An UNKNOWN lifestyle type falls back to the category's icon. Every other type is looked up
     * by the pair of category and type.
     */
    private fun resolveIconRes(input: Input): Int = when (input.lifestyle.type) {
        LifestyleType.UNKNOWN ->
            lifestyleCategoryTypeToIconResMapper.map(input.lifestyleCategoryType)
        else ->
            lifestyleTypeToIconResMapper.map(
                LifestyleTypeToIconInput(
                    lifestyleCategoryType = input.lifestyleCategoryType,
                    lifestyleType = input.lifestyle.type
                )
            )
    }

    /**
     * The text and isSimilarity fields pass into the item unchanged; only the category and the
     * lifestyle are used to derive its other fields.
     */
    data class Input(
        val lifestyleCategoryType: LifestyleCategoryType,
        val lifestyle: Lifestyle,
        val isSimilarity: Boolean,
        val text: String
    )
}
