/*
 * Renders the message input area from a MessagingUiState snapshot and turns each user interaction
 * into a MessagingUiEvent sent to a single handler. MessagingContent reads the state fields, wraps
 * the handler in one lambda per event and passes both to MessageTextField, which takes the send
 * button as a slot lambda that receives the modifier to apply. SendButton scales in and out over
 * 200 ms when its visibility changes and sends its click to the same handler, so state changes go
 * back through the caller rather than being held here.
 */
package messaging.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.resources.ids6.StringRes
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme

@Composable
fun MessagingContent(
    uiState: MessagingUiState,
    uiEventHandler: (MessagingUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val message = uiState.message
    val monetizationType = uiState.teaserType
    // When the free-text blocker is shown, the field is passed as blocked and the send button
    // stays hidden even if text is present.
    val userMaxMessageLimitReached = uiState.showFreeTextBlocker
    val isClipboardDisabled = uiState.pasteForbidden
    val topPadding = 48.dp
    val placeholderText = stringResource(uiState.placeholderRes)
    val onPasteBlocked = { uiEventHandler(MessagingUiEvent.PasteBlocked) }
    val onTextAreaClicked = { uiEventHandler(MessagingUiEvent.TextAreaClicked) }
    val onTextAreaClickBlocked = { uiEventHandler(MessagingUiEvent.TextAreaClickBlocked) }
    val onMessageChanged = { value: String -> uiEventHandler(MessagingUiEvent.MessageChanged(value)) }
    val horizontalAlignment = Alignment.CenterStart
    val verticalAlignment = Alignment.CenterVertically

    // The send button shows only for non-blank text with no blocker: for example "  " hides it,
    // while "hi" shows it unless showFreeTextBlocker is true.
    MessageTextField(
        text = message,
        teaserType = monetizationType,
        isBlocked = userMaxMessageLimitReached,
        blockPaste = isClipboardDisabled,
        placeholderText = placeholderText,
        premiumTextRes = StringRes.upgrade,
        unlockTextRes = StringRes.replyRemainingMessages,
        teaserAlignment = horizontalAlignment,
        textAlignment = verticalAlignment,
        modifier = modifier
            .padding(top = topPadding),
        onPasteBlocked = onPasteBlocked,
        onClicked = onTextAreaClicked,
        onClickBlocked = onTextAreaClickBlocked,
        onTextChanged = onMessageChanged,
        sendButton = { sendButtonModifier ->
            SendButton(
                visible = message.isNotBlank() && !userMaxMessageLimitReached,
                enabled = uiState.isSending,
                modifier = sendButtonModifier,
                onClick = { uiEventHandler(MessagingUiEvent.SendClicked) }
            )
        }
    )
}

@Composable
private fun SendButton(
    visible: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Keeps the button composed while the 200 ms scale-out runs, so hiding it animates rather than
    // removing it at once.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn(animationSpec = tween(200)),
        exit = scaleOut(animationSpec = tween(200))
    ) {
        IconButton(
            id = ViewIds.sendButton,
            icon = PrimaryButtonTheme.icon075,
            skin = PrimaryButtonTheme.skin1,
            label = stringResource(StringRes.sendButtonLabel),
            disabled = enabled,
            onClick = onClick
        )
    }
}
