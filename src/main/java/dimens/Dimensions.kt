package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed spacings of the email registration screen.
 */
object Dimensions {
    /** Gap under the logo, the least the weighted spacer below it may shrink to. */
    val logoBottomSpacing: Dp = 36.dp

    /** Bottom padding when the registration button is the last element (legal text above it). */
    val bottomPaddingLegalTextAbove: Dp = 36.dp

    /** Bottom padding when the legal text is the last element (below the button). */
    val bottomPaddingLegalTextBelow: Dp = 24.dp
}
