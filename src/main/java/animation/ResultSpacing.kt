/*
 * Example: width 100, height 200 and top padding 10 give 100 - 10 - 50 - 12 = 28.
 */
package animation

import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues

private fun half(value: Float) = value / 2

fun computeOffset(width: Float, height: Float, verticalPadding: VerticalPaddingValues) =
    half(height) - verticalPadding.top - half(width) - half(height * 0.12f)
