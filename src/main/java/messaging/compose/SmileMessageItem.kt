package messaging.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.messaging.base.view.model.MessageListItem

/**
 * A smile message: the shared smile animation inside the message row; only long clicks react.
 */
@Composable
fun SmileMessageItem(
    messageListItem: MessageListItem.Smile,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit,
) {
    // The content comes from SmileMessageItemSingletons instead of a new lambda; only onLongClick
    // is passed.
    MessageRow(
        messageListItem = messageListItem,
        messageRowItem = SmileMessageItemSingletons.smileMessageContent,
        modifier = modifier,
        onLongClick = onLongClick,
    )
}
