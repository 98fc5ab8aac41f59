/*
 * Holds a measured Placeable together with a list of integer heights, one for each line of text.
 */
package matchprofile.ui.compose2

import androidx.compose.ui.layout.Placeable

data class TextMeasureResult(val placeable: Placeable, val lineHeights: List<Int>)
