/*
 * Renders composable content under a key and accepts disposal by key.
 */
package saveable

import androidx.compose.runtime.Composable

interface SaveableContent {
    fun dispose(key: Any)

    @Composable
    fun Content(key: Any, content: @Composable () -> Unit)
}
