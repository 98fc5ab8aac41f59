/*
 * Provides shared pieces for the premium teaser banners. One is a column that puts a premium
 * marker label above message content supplied by the caller. The other is a Modifier chain that
 * gives a banner its full-width, clickable, shaped background.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.resources.StringResources as StringResourceIds
import resources.stringResource
import ui.spacers.columnSpacerXxs

@Composable
fun TeaserTextContent(
    message: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The premium marker label is always placed first, so callers supply only the message
        // below it.
        Text(
            text = stringResource(StringResourceIds.dlsGeneralMarkerPremium),
            style = DlsFont.textStyle(DlsColor.supportLight100)
        )
        columnSpacerXxs()
        // message runs in ColumnScope, so the caller's content stacks under the marker and spacer.
        message()
    }
}

@Composable
fun Modifier.teaserModifier(
    brush: Brush,
    onClick: () -> Unit
): Modifier {
    // Order matters here: background and clickable come before padding, so the brush and the touch
    // area both cover the padded region, and only the content is inset by 24 horizontally and 16
    // vertically.
    return this
        .fillMaxWidth()
        .wrapContentHeight()
        .background(brush, AppShapes.defaultShape)
        .clickable { onClick() }
        .padding(
            horizontal = ComponentSizeTokens.componentSize24,
            vertical = ComponentSizeTokens.componentSize16
        )
}
