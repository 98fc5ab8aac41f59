/*
 * Provides no-op content lambdas for BoxScope and ColumnScope receivers, plus a ColumnScope
 * variant that accepts a Dp height and ignores it; all three draw nothing when invoked.
 */
package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

object CydaLorSmallComposables {
    val emptyContent: @Composable BoxScope.() -> Unit = {}
    /**
     * Same no-op, but typed for the ColumnScope receiver scope.
     */
    val emptyScopedContent: @Composable ColumnScope.() -> Unit = {}
    val emptyHeightContent: @Composable ColumnScope.(height: Dp) -> Unit = {}
}
