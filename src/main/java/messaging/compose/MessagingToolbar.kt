/*
 * Draws the messaging screen's top bar from a MessagingToolbarUiState: a round profile image on
 * the left and, beside it, the display name with an optional online-status line. Only imageUrl,
 * unlockFrameVisible, displayName, onlineStatusVisible and onlineStatus are read, and no callbacks
 * are taken, so the bar depends on that state alone.
 */
package messaging.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import app.notification.strings.ViewIds
import widgets.RoundProfileUnlockFrameImage

@Composable
fun MessagingToolbar(
    uiState: MessagingToolbarUiState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                start = componentSizeTokens.getComponentSize16(),
                end = componentSizeTokens.getComponentSize16()
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(componentSizeTokens.getComponentSize12()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is drawn at 32dp taken from toolbarPadding; unlockFrameVisible drives the
        // blurring, and avatarPlaceholder is the resource shown when loading fails.
        RoundProfileUnlockFrameImage(
            url = uiState.imageUrl,
            isBlurred = uiState.unlockFrameVisible,
            errorResourceId = ViewIds.avatarPlaceholder,
            imageSize = toolbarPadding,
            borderOuterSpacing = 0.dp
        )
        // The text column is at least 40dp tall inside 12-token padding above and below, and
        // centers its lines, so a lone name stays vertically centered beside the image.
        Column(
            modifier = Modifier
                .padding(vertical = componentSizeTokens.getComponentSize12())
                .heightIn(min = avatarSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut to one line with an ellipsis so they never make the row taller.
            Text(
                text = uiState.displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.f100Highlight()
            )
            // The status line is left out entirely when hidden, so the name alone is centered in
            // the column.
            if (uiState.onlineStatusVisible) {
                Text(
                    text = uiState.onlineStatus,
                    style = DlsFont.f050Default()
                )
            }
        }
    }
}

//components sizes
private val componentSizeTokens = ComponentSizeTokens

//toolbar values
private val toolbarPadding = 32.dp
/**
 * Serves as the text column's minimum height, not as the image size.
 */
private val avatarSize = 40.dp
