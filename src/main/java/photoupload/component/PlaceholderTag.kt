/*
 * Draws a rounded rectangle filled with the brand primary color.
 */
package photoupload.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor

@Composable
fun PlaceholderTag(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ComponentSizeTokens.componentSize16))
            .background(color = DlsColor.brandPrimary)
    )
}
