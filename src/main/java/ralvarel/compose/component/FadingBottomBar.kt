/*
 * Lays out a full-width bottom bar whose background fades into the given color, with the content
 * pinned to the bottom center.
 */
package ralvarel.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import ui.fade.bottomFade

private val BottomBarHeight = 144.dp

@Composable
fun FadingBottomBar(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = BottomBarHeight)
            .bottomFade(color)
            .padding(
                vertical = ComponentSizeTokens.componentSize16
            )
    ) {
        content()
    }
}
