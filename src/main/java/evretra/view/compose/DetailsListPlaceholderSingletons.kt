/*
 * Provides one shared no-op composable lambda to use as placeholder content.
 */
package evretra.view.compose

import androidx.compose.runtime.Composable

object DetailsListPlaceholderSingletons {
    val placeholderContent: @Composable () -> Unit = { }
}
