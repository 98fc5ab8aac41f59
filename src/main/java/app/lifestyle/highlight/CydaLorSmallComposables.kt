package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import B.c_2
import B.g_2

object CydaLorSmallComposables {
    /**
     * Renders nothing; lets callers omit optional slot content.
     */
    val emptyContent: @Composable c_2.() -> Unit = {}
    /**
     * Same no-op, but typed for the g_2 receiver scope.
     */
    val emptyScopedContent: @Composable g_2.() -> Unit = {}
    val emptyHeightContent: @Composable g_2.(height: Dp) -> Unit = {}
}
