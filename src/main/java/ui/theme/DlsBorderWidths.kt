package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Border widths by step: x100 is 1dp. */
object DlsBorderWidths {
    val x100: Dp = 1.dp
    /**
     * x200 is twice x100; each step of 100 adds 1dp.
     */
    val x200: Dp = 2.dp
}
