package app.util3

import androidx.compose.runtime.Composable

/**
 * An empty slot in a layout: it draws nothing and takes no space.
 */
@Composable
fun Dummy() {
}
