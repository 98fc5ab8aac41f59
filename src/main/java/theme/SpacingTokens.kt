package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing steps in dp for the message rows: 2, 8, 16.
 */
object SpacingTokens {
    /**
     * Steps are 2, 8 and 16 dp; there is no 4 dp step.
     */
    val SpacingXxs = 2.dp
    val SpacingS = 8.dp
    val SpacingM = 16.dp
}
