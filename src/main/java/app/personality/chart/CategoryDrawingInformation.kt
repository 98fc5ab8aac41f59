/*
 * Records how many slices a category spans, so its sweep is that count times the slice angle.
 */
package app.personality.chart

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

data class CategoryDrawingInformation(
    private val numberOfElementsInCategory: Int,
    val identifier: PersonalityCategoryIdentifier
) {
    fun getSliceSweep(sliceAngle: Float) = numberOfElementsInCategory * sliceAngle
}
