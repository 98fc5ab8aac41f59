/*
 * Renders a single-row error banner for profile completion: a warning icon and a message, both
 * tinted alertError100, on an alertError200 background clipped to the basic shape. Callers pass
 * only a modifier, which is applied first so their sizing and placement wrap the clip, background
 * and padding.
 */
package dorsano.completeness.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources.icons.IconResources
import app.resources.ids9.StringIds
import resources.stringResource
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
fun ProfileCompletionError(
    modifier: Modifier = Modifier
) {
    val sizeTokens = ComponentSizeTokens
    val colorTokens = DlsColor

    // Clip comes before background so the fill follows the shape's outline, and padding comes last
    // so it insets the icon and text inside the coloured area rather than outside it.
    Row(
        modifier = modifier
            .clip(AppShapes.basicShape)
            .background(colorTokens.alertError200)
            .padding(horizontal = sizeTokens.componentSize16, vertical = sizeTokens.componentSize12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(sizeTokens.componentSize16)
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the
        // message text is announced.
        Icon(imageVector = ImageVector.vectorResource(id = IconResources.icWarningTriangle100), contentDescription = null, tint = colorTokens.alertError100)
        Text(
            text = stringResource(StringIds.profile_completion_error),
            style = DlsFont.f075Default(color = colorTokens.alertError100)
        )
    }
}
