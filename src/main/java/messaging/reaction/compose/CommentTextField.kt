/*
 * Shows the comment input of the reaction screen. It copies fields of ReactionUiState into
 * MessageTextField and turns each user action into a ReactionUiEvent passed to handleUiEvent. A
 * send button goes in the field's end slot. Data flows one way: composables read uiState and
 * report back through events, keeping no local state beyond a saved focus flag. The free-text
 * blocker flag decides both whether focus is requested and whether the send button appears.
 */
package messaging.reaction.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.compose.scaleAlpha
import app.notification.strings.ViewIds
import app.resources.ids6.StringRes
import resources.resolveString
import app.ui.theme.DlsColor
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.messaging.reaction.view.model.ReactionUiEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiState
import messaging.compose.MessageTextField
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.SecondaryButtonTheme

private val topPadding = 92.dp
private val borderWidth = 3.dp

@Composable
internal fun CommentTextField(
    uiState: ReactionUiState,
    handleUiEvent: (event: ReactionUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every callback here only emits an event; text, blocking and paste rules all come from
    // uiState, so the owner of handleUiEvent must feed changes back through uiState.
    MessageTextField(
        text = uiState.comment,
        teaserType = uiState.teaserType,
        isBlocked = uiState.showFreeTextBlocker,
        blockPaste = uiState.pasteForbidden,
        placeholderText = uiState.placeholderText,
        premiumTextRes = StringRes.commentText,
        unlockTextRes = StringRes.visibleForFreeText,
        teaserAlignment = Alignment.Center,
        textAlignment = Alignment.CenterVertically,
        modifier =
        modifier
            .padding(top = topPadding)
            .focusRequester(focusRequester = textFieldFocusRequester(uiState.showFreeTextBlocker.not())),
        onPasteBlocked = { handleUiEvent(ReactionUiEvent.OnPasteForbidden) },
        onClicked = { handleUiEvent(ReactionUiEvent.TextAreaClicked) },
        onClickBlocked = { handleUiEvent(ReactionUiEvent.OnTextBlockedClicked) },
        onTextChanged = { text -> handleUiEvent(ReactionUiEvent.CommentChanged(text)) }
    ) { endContentModifier ->
        SendButton(
            hasComment = uiState.comment.isNotBlank(),
            isSending = uiState.isSending,
            isVisible = uiState.showFreeTextBlocker.not(),
            modifier = endContentModifier,
            handleUiEvent = handleUiEvent
        )
    }
}

// Requests focus once; the saved flag keeps it from requesting again after recreation.
@Composable
private fun textFieldFocusRequester(enabled: Boolean): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, the effect runs only when this composable first enters composition, so it
    // sees only that first value of enabled. If the blocker is shown at first and removed later,
    // focus is not requested until the composable leaves and re-enters composition.
    LaunchedEffect(Unit, block = {
        if (enabled && isFocused.not()) {
            focusRequester.requestFocus()
            // The flag is set only inside the enabled branch, so a first run with the blocker
            // shown leaves it false and a later fresh run can still request focus.
            isFocused = true
        }
    })

    return focusRequester
}

@Composable
private fun SendButton(
    hasComment: Boolean,
    isSending: Boolean,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    handleUiEvent: (event: ReactionUiEvent) -> Unit
) {
    // While the free-text blocker is shown, the end slot stays empty.
    if (isVisible) {
        // isNotBlank means a comment of only spaces, such as "   ", gets the grayed-out button.
        // Both variants still emit SendClicked, so the event handler decides what a blank send
        // does.
        if (hasComment) {
            ActiveSendButton(
                isEnabled = !isSending,
                modifier = modifier
            ) {
                handleUiEvent(ReactionUiEvent.SendClicked)
            }
        } else {
            GrayedOutSendButton(
                isEnabled = !isSending,
                modifier = modifier
            ) {
                handleUiEvent(ReactionUiEvent.SendClicked)
            }
        }
    }
}

@Composable
private fun ActiveSendButton(
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Both variants share the view id, content description and click handling and differ only in
    // button theme and skin.
    IconButton(
        viewId = ViewIds.sendIcon,
        buttonVariant = PrimaryButtonTheme.icon075,
        skin = PrimaryButtonTheme.skin1,
        modifier = modifier,
        enabled = isEnabled,
        contentDescription = resolveString(StringRes.sendButtonContentDescription),
        onClick = onClick
    )
}

@Composable
private fun GrayedOutSendButton(
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        viewId = ViewIds.sendIcon,
        buttonVariant = SecondaryButtonTheme.icon,
        skin = SecondaryButtonTheme.skin(
            borderColor = DlsColor.supportDark400,
            backgroundColor = scaleAlpha(DlsColor.main100, 0.4f),
            borderWidth = borderWidth
        ),
        modifier = modifier,
        enabled = isEnabled,
        contentDescription = resolveString(StringRes.sendButtonContentDescription),
        onClick = onClick
    )
}
