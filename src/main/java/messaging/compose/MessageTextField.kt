/*
 * Renders a message input inside a monetization teaser field, swapping the text toolbar for one
 * that can block paste and handling presses on the field. MessageTextField wraps the current
 * toolbar in ForbiddenPasteTextToolbar and provides it through CompositionLocalProvider, so the
 * inner field uses it. One remembered interaction source is shared by OnPressed and the field,
 * which ties presses to a callback that first claims the touch from the parent view and then runs
 * onClicked. DecorationBox lays out the field, its placeholder and the send button in one row.
 */
package messaging.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.compose.extensions.OnPressed
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import messaging.reaction.compose.ForbiddenPasteTextToolbar
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import androidx.compose.material3.Text

/**
 * Top and bottom inset of the text area; the start inset comes from the size tokens, and
 * ContentSpacing pads the send button on every side.
 */
private val VerticalPadding = 13.dp
private val StartPadding = ComponentSizeTokens.instance.componentSize16
private val ContentSpacing = 6.dp

@Composable
fun MessageTextField(
    text: String,
    teaserType: MonetizationTeaserType,
    isBlocked: Boolean,
    blockPaste: Boolean,
    placeholderText: String,
    @androidx.annotation.StringRes premiumTextRes: Int,
    @androidx.annotation.StringRes unlockTextRes: Int,
    teaserAlignment: Alignment,
    textAlignment: Alignment.Vertical,
    modifier: Modifier = Modifier,
    onPasteBlocked: () -> Unit,
    onClicked: () -> Unit,
    onClickBlocked: () -> Unit,
    onTextChanged: (String) -> Unit,
    sendButton: @Composable (modifier: Modifier) -> Unit
) {
    val delegateToolbar = LocalTextToolbar.current
    val currentOnPasteBlocked = rememberUpdatedState(onPasteBlocked)
    // Keyed on the delegate toolbar and blockPaste, and the paste callback always reaches the
    // latest onPasteBlocked.
    val textToolbar = remember(delegateToolbar, blockPaste) {
        ForbiddenPasteTextToolbar(
            delegate = delegateToolbar,
            blockPaste = blockPaste,
            onPasteForbidden = { currentOnPasteBlocked.value() }
        )
    }

    // Parent of the hosting Android view; on press it is told not to intercept touch events, so an
    // enclosing container does not take over the gesture.
    val parent = LocalView.current.parent
    
    // Remembered so the same source survives recomposition; the same instance goes to OnPressed
    // and to the field.
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt when parent or onClicked changes, so the press callback never keeps a stale click
    // handler.
    val onPressCallback = remember(parent, onClicked) {
        {
            parent.requestDisallowInterceptTouchEvent(true)
            onClicked()
        }
    }

    interactionSource.OnPressed(onPressCallback)

    // Only content composed inside this block sees the replacement toolbar.
    CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
        MonetizationTeaserTextField(
            value = text,
            teaserType = teaserType,
            premiumTextRes = premiumTextRes,
            unlockTextRes = unlockTextRes,
            isBlocked = isBlocked,
            onValueChange = { onTextChanged(it) },
            onClickBlocked = { onClickBlocked() },
            teaserAlignment = teaserAlignment,
            modifier = modifier,
            interactionSource = interactionSource,
        ) { textField ->
            DecorationBox(
                textAlignment = textAlignment,
                text = text,
                placeholderText = placeholderText,
                textField = textField,
                sendButton = sendButton
            )
        }
    }
}

@Composable
private fun DecorationBox(
    textAlignment: Alignment.Vertical,
    text: String,
    placeholderText: String,
    textField: @Composable () -> Unit,
    sendButton: @Composable (modifier: Modifier) -> Unit
) {
    // The row aligns children to the top, the text box then places itself by textAlignment, and
    // the send button stays at the bottom as the field grows to several lines.
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder is drawn over the empty text field
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(PaddingValues(start = StartPadding, top = VerticalPadding, bottom = VerticalPadding))
                .align(textAlignment),
            contentAlignment = Alignment.CenterStart,
        ) {
            textField()
            // Checks the text parameter, so the placeholder shows for "" and hides once the caller
            // passes "a".
            if (text.isEmpty()) {
                Text(
                    text = placeholderText,
                    style = DlsFont.f100Default(color = DlsColor.instance.supportDark400)
                )
            }
        }
        // The caller's send button receives this padded, bottom-aligned modifier and must apply it
        // to be placed this way.
        sendButton(
            Modifier
                .padding(ContentSpacing)
                .align(Alignment.Bottom))
    }
}
