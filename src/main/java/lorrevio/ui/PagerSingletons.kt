/*
 * Holds a shared composable content lambda that renders nothing.
 */
package lorrevio.ui

import androidx.compose.runtime.Composable

object PagerSingletons {
    val pagerContent: @Composable () -> Unit = {}
}
