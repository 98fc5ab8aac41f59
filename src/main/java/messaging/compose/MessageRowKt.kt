/*
 * Draws one chat message row. The caller's content runs inside a full-width column whose alignment
 * and side padding depend on whether the message is incoming. Below it sits a timestamp row, which
 * adds a read or unread icon for outgoing messages. A long press gives haptic feedback and calls
 * onLongClick, and the same callback is also offered as an accessibility long-click action.
 */
package messaging.compose

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.ui.modifiers.messageRowSpacing
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.messaging.base.view.compose.model.MessageRowScopeImpl
import de.bravivan.messaging.base.view.model.MessageListItem
import translation.compose.semantics

@Composable
fun MessageRow(
    messageListItem: MessageListItem,
    messageRowItem: @Composable MessageRowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit,
) {
    val message = messageListItem.message
    val dlsColors = DlsTheme.colors
    // Remembered with isIncoming as the only key, so the scope is rebuilt only when the message
    // direction changes, and it keeps the theme colors read at that moment.
    val messageRowScope = remember(message.isIncoming) {
        MessageRowScopeImpl(
            isIncoming = message.isIncoming,
            colors = dlsColors
        )
    }
    // The wide gap goes on the side opposite the message's sender.
    val startPadding: Dp
    // For an incoming message, start is componentSize32 and end is 72dp; an outgoing message swaps
    // them, so the content sits toward the sender's side.
    val endPadding: Dp
    if (message.isIncoming) {
        startPadding = ComponentSizeTokens.instance.componentSize32
        endPadding = WideSpacing
    } else {
        endPadding = ComponentSizeTokens.instance.componentSize32
        startPadding = WideSpacing
    }
    val view = LocalView.current
    // The pointerInput block is keyed on Unit and is not restarted on recomposition, so it reads
    // the callback through this state to reach the latest onLongClick passed in.
    val currentOnLongClick = rememberUpdatedState(onLongClick)
    Column(
        modifier = modifier
            .messageRowSpacing()
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        currentOnLongClick.value()
                    }
                )
            }
            .semantics { onLongClick { onLongClick(); true } }
            .padding(
                start = startPadding,
                end = endPadding,
                top = ComponentSizeTokens.instance.componentSize12,
                bottom = ComponentSizeTokens.instance.componentSize12
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = messageRowScope.alignment
    ) {
        // Runs the caller's content with the remembered scope as receiver, placing it above the
        // timestamp row.
        messageRowScope.messageRowItem()

        // The minimum width of NarrowSpacing keeps the row at least 24dp wide when the time text
        // is short, and its children are spaced componentSize4 apart.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = NarrowSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = messageListItem.time,
                style = DlsFont.f075Default(
                    color = DlsColor.instance.supportDark300,
                )
            )
            // Only outgoing messages show a receipt icon; with a null contentDescription,
            // accessibility services skip the image.
            if (!message.isIncoming) {
                val resource = if (message.read) {
                    ViewIds.readIcon
                } else {
                    ViewIds.unreadIcon
                }
                Image(imageVector = ImageVector.vectorResource(id = resource), contentDescription = null)
            }
        }
    }
}

private val WideSpacing = 72.dp
private val NarrowSpacing = 24.dp
