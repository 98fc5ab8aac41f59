/*
 * Wraps any content in a card that fills the available width and has a 2:3 width-to-height ratio.
 * For example, 200 dp wide gives 300 dp tall.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppShapes
import widgets.DlsCard

@Composable
fun Ralnorio(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    DlsCard(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f / 3f),
        shape = AppShapes.cardShape
    ) {
        content()
    }
}
