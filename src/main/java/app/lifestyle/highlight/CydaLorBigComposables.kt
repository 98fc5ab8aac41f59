package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import B.g_2

object CydaLorBigComposables {
    /**
     * Ignores the given height and renders nothing.
     */
    val emptyHeightContent: @Composable g_2.(height: Dp) -> Unit = {}
    val emptyContent: @Composable g_2.() -> Unit = {}
    private val secondEmptyContent: @Composable g_2.() -> Unit = {}
}
