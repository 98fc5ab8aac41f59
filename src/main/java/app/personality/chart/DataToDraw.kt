/*
 * Chart model listing the slices, group borders and categories, in drawing order.
 */
package app.personality.chart

data class DataToDraw(
    val sliceData: List<Slice> = emptyList(),
    val borderData: List<Border> = emptyList(),
    val categoryData: List<CategoryDrawingInformation> = emptyList()
) {

    /**
     * Each slice gets an equal share of the circle; for example, 12 slices give 30 degrees. The
     * division is on floats, so an empty list gives Infinity instead of throwing.
     */
    val sliceAngle: Float
        get() = 360F / sliceData.size
}
