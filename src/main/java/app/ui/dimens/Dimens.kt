package app.ui.dimens

import androidx.compose.ui.unit.dp

/**
 * Border widths in dp.
 */
object Dimens {
    /**
     * Independent of density: 1dp is 1px at density 1 and 3px at density 3.
     */
    val borderWidth = 1.dp
}
