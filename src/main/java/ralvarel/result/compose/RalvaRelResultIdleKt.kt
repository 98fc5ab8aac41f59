/*
 * Renders the idle state as an empty box sized only by the modifier.
 */
package ralvarel.result.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RalvaRelResultIdle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
    )
}
