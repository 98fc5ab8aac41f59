/*
 * Holds the sort options composable content, a lambda that emits no UI.
 */
package sortoptions.compose

import androidx.compose.runtime.Composable

object SortOptionsComposables {
    val content: @Composable () -> Unit = {
    }
}
