/*
 * Draws a full-size error screen inside a Box: a vertically scrollable, centered column with an
 * error icon above a localized profile error message. The column also gets a no-op click handler
 * with the ripple turned off, and it takes the theme background, screen padding and container
 * style.
 */
package dorsano.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import resources.localizedString
import app.notification.strings.R as DrawableR
import app.resources.R as ResourcesR
import spacers.ColumnSpacer
import app.ui.modifier.appClickable
import app.ui.modifier.containerStyle
import app.ui.theme.AppTheme
import app.ui.theme.Dimens

@Composable
internal fun BoxScope.renderErrorContent() {
    // Modifier order matters here: background comes before padding, so the colour fills the whole
    // area and the padding only insets the content. Arrangement.Center centers short content, and
    // verticalScroll lets long content scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .appClickable(showRipple = false, onClick = {})
            .background(AppTheme.backgroundColor)
            .padding(Dimens.screenPadding)
            .containerStyle(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColumnSpacer()
        // A null contentDescription marks the icon as decorative; the text below carries the
        // message.
        Icon(
            painter = painterResource(DrawableR.drawable.ic_error),
            contentDescription = null
        )
        ColumnSpacer()
        Text(text = localizedString(ResourcesR.string.editable_profile_error_message))
    }
}
