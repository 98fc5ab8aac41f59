/*
 * Provides reusable ColumnScope content lambdas that draw nothing; one variant takes a Dp height
 * and ignores it, so it fits parameters typed with a height.
 */
package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope

object CydaLorBigComposables {
    val emptyHeightContent: @Composable ColumnScope.(height: Dp) -> Unit = {}
    val emptyContent: @Composable ColumnScope.() -> Unit = {}
    private val secondEmptyContent: @Composable ColumnScope.() -> Unit = {}
}
