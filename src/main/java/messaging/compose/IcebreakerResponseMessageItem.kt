package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.R
import resources.stringResource

/**
 * An icebreaker response: a bubble in the message row; a tap opens the icebreaker result, a long
 * click goes to the row.
 */
@Composable
fun IcebreakerResponseMessageItem(
    item: MessageListItem.IcebreakerResponse,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Read once and used twice: as the visible text and as the click label that accessibility
    // services announce.
    val label = stringResource(R.string.icebreaker_title)
    MessageRow(
        item,
        {
            // clip comes before clickable, so the ripple stays inside the bubble shape. The
            // background is drawn inside the clip too, and padding comes last, so the text is
            // inset while the whole bubble stays tappable.
            Text(
                modifier = Modifier
                    .clip(AppShapes.bubble)
                    .clickable(
                        onClickLabel = label,
                        onClick = onClick,
                    )
                    .background(backgroundColor)
                    .padding(
                        horizontal = ComponentSizeTokens.componentSize24,
                        vertical = ComponentSizeTokens.componentSize16,
                    ),
                text = label,
                style = DlsFont.f100Default(contentColor),
            )
        },
        modifier,
        onLongClick,
    )
}
