/*
 * Dp values for plain buttons; spacing2 and spacing4 serve as PlainButtonTheme stroke widths.
 */
package uicomponents.plainbutton.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val spacing4: Dp = 4.dp
internal val spacing2: Dp = 2.dp

private val spacing2Secondary: Dp = 2.dp

private val spacing14: Dp = 14.dp

private val spacing9: Dp = 9.dp
