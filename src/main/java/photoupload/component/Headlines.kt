/*
 * Draws a title and a subtitle, both read from string resources, as two horizontally padded texts
 * separated by a small spacer. The title uses the main color and the subtitle the highlight style.
 */
package photoupload.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.ids5.StringIds
import resources.stringResource
import spacers.updateColumnSpacerS
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * As a ColumnScope extension, it emits its three children straight into the caller's Column, so it
 * can only be called inside one.
 */
@Composable
fun ColumnScope.Headlines() {
    Text(
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize32),
        text = stringResource(id = StringIds.headlinesTitle),
        style = DlsFont.f200Default(color = DlsColor.main100)
    )

    updateColumnSpacerS()

    Text(
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize32),
        text = stringResource(id = StringIds.headlinesSubtitle),
        style = DlsFont.f200Highlight()
    )
}
