package theme

import androidx.compose.ui.unit.dp

/**
 * Card elevation and overlay paddings in dp.
 */
object DlsDimens {
    val cardElevation = 2.dp
    val overlayHorizontalPadding = 16.dp
    val overlayTopPadding = 16.dp
    /**
     * The bottom padding is 24 dp, 8 dp more than the top and sides.
     */
    val overlayBottomPadding = 24.dp
}
