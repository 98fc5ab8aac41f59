/*
 * Shows a blank, width-bounded subtitle line as a loading placeholder.
 */
package loading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

@Composable
fun LoadingSubtitle(itemMaxWidth: Dp) {
    // Padding comes before loadingPlaceholder in the chain, so the vertical spacing stays outside
    // whatever that modifier draws.
    Text(
        text = "",
        modifier = Modifier
            .width(itemMaxWidth)
            .padding(horizontal = 0.dp, vertical = ComponentSizeTokens.componentSize12)
            .loadingPlaceholder(),
        style = DlsFont.f050Default()
    )
}
