/*
 * Turns category items into the chart model in a single pass. For each category it looks up the
 * base color as HSL, seeds the color provider with it, then emits one or two slices per trait and
 * one border per group. Both slices of a trait share one color, and each trait steps the
 * lightness, so the output depends on the provider's shared buffer being seeded before nextHsl is
 * called.
 */
package app.personality.chart

import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import personality.category.mapping.PersonalityCategoryResIdMapper

class DrawingInformationConverter(
    private val sliceColorUtil: SliceColorProvider,
    private val colorMapper: PersonalityCategoryResIdMapper
) {

    fun convert(categories: List<PersonalityCategoryItem>): DataToDraw {
        return buildDataToDraw(categories)
    }

    /**
     * A null list gives the same empty model as an empty list.
     */
    private fun buildDataToDraw(categories: List<PersonalityCategoryItem>?): DataToDraw {
        val sliceList = mutableListOf<Slice>()
        val borderList = mutableListOf<Border>()
        val categoryDrawingInfoList = mutableListOf<CategoryDrawingInformation>()

        categories?.forEach {
            val categoryColor = colorMapper.map(it.identifier)
            val categoryHsl = sliceColorUtil.getSliceColor(categoryColor)
            sliceColorUtil.setHsl(categoryHsl)
            // setHsl must come before this call, because addCategorySlices draws its colors from
            // the buffer that was just seeded.
            val categorySliceCount = addCategorySlices(it, sliceList, borderList)
            categoryDrawingInfoList.add(
                CategoryDrawingInformation(
                    numberOfElementsInCategory = categorySliceCount,
                    identifier = it.identifier
                )
            )
        }

        return DataToDraw(
            sliceData = sliceList,
            borderData = borderList,
            categoryData = categoryDrawingInfoList
        )
    }

    /**
     * Appends to the shared slice and border lists, so categories follow one another around the
     * circle in input order.
     */
    private fun addCategorySlices(
        category: PersonalityCategoryItem,
        slices: MutableList<Slice>,
        borders: MutableList<Border>
    ): Int {
        var sliceCount = 0
        var slicesInCurrentGroup = 0

        category.groups.forEach { group ->
            group.traits.forEach { trait ->
                val (_, _, leftValue, rightValue) = trait

                val hslColor = sliceColorUtil.nextHsl()

                // The left value always yields a slice. The right value adds a second slice in the
                // same color only when it is neither null nor zero; for example, a trait with
                // values 70 and 0 yields one slice.
                slices.add(Slice(leftValue, hslColor))
                slicesInCurrentGroup++
                sliceCount++

                if (rightValue != null && rightValue != 0) {
                    slices.add(Slice(rightValue, hslColor))
                    slicesInCurrentGroup++
                    sliceCount++
                }
            }
            // The border spans the group's slice count. For example, a group of two traits that
            // both have right values gets a border of 4 slices.
            borders.add(Border(slicesInCurrentGroup))
            slicesInCurrentGroup = 0
        }
        // The total across all groups sets the category's sweep in CategoryDrawingInformation.
        return sliceCount
    }
}
