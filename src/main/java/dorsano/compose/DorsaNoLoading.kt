/*
 * Shows the full-screen loading indicator on the theme's SupportLight100 background; DorsaNoScreen
 * uses it for its Loading state.
 */
package dorsano.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColor
import widgets.FullScreenLoading

@Composable
fun DorsaNoLoading() {
    FullScreenLoading(
        modifier = Modifier.background(color = DlsColor.instance.getSupportLight100())
    )
}
