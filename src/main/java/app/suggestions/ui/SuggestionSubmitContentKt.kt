/*
 * Lays out the suggestion form as a scrolling, horizontally centered column with a logo, an info
 * text, a single-line input and a submit button. These composables keep no state of their own.
 * Every shown value is read from SuggestionUiState, and every user action leaves as a
 * SuggestionUiEvent through the one uiEventHandler. Text edits and submission therefore take
 * effect only once whoever owns the state handles those events and supplies new state.
 */
package app.suggestions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.ui.input.DlsTextField
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme

/**
 * The logo is drawn at a fixed 72 dp with a null contentDescription, which marks it as decorative
 * for accessibility services.
 */
@Composable
private fun BrandLogo() {
    Image(
        painter = painterResource(ViewIds.ui_icon),
        contentDescription = null,
        modifier = Modifier.size(72.dp)
    )
}

/**
 * A click sends SuggestionUiEvent.Submit. Whether the button is enabled is decided by the caller's
 * state, with no check of the text here.
 */
@Composable
private fun SubmitButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    uiEventHandler: (SuggestionUiEvent) -> Unit
) {
    TextButton(
        text = text,
        buttonText = PrimaryButtonTheme.text100,
        skin = PrimaryButtonTheme.skin1,
        modifier = modifier,
        enabled = enabled,
        onClick = {
            uiEventHandler(SuggestionUiEvent.Submit)
        }
    )
}

/**
 * The text spans the full width, is centered, and is inset on both sides by the size-32 token.
 */
@Composable
private fun SuggestionInfoText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.getComponentSize32()),
        style = DlsFont.F100Default(textAlign = TextAlign.Center)
    )
}

@Composable
private fun SuggestionInputField(
    placeholderText: String,
    suggestion: String,
    uiEventHandler: (SuggestionUiEvent) -> Unit
) {
    val modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize16())
    val keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrect = true,
        imeAction = ImeAction.Send
    )
    // The keyboard's Send action emits the same Submit event as the button, so both paths reach
    // the handler as one event type.
    val keyboardActions: KeyboardActions = KeyboardActions(onSend = { uiEventHandler(SuggestionUiEvent.Submit) })

    // The field is controlled. It shows uiState.suggestion and reports each edit as
    // SuggestionTextChanged, so the displayed text changes only after the handler updates the
    // state. A limit of 50 characters is passed to DlsTextField.
    DlsTextField(
        value = suggestion,
        placeholder = placeholderText,
        modifier = modifier,
        maxLength = 50,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = { uiEventHandler(SuggestionUiEvent.SuggestionTextChanged(it)) }
    )
}

@Composable
public fun SuggestionSubmitContent(uiState: SuggestionUiState, modifier: Modifier = Modifier, uiEventHandler: (SuggestionUiEvent) -> Unit) {
    val scrollableModifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
    // These modifiers come after verticalScroll, so the vertical padding and the IME inset become
    // part of the scrollable content. When the keyboard opens, the input and button can still be
    // scrolled above it.
    val columnModifier = scrollableModifier
        .padding(vertical = ComponentSizeTokens.getComponentSize56())
        .imePadding()

    // The children appear top to bottom in call order, with the size-40 token as the gap between
    // them.
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize40()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrandLogo()
        SuggestionInfoText(text = uiState.suggestionContentText)
        SuggestionInputField(
            placeholderText = uiState.placeHolderText,
            suggestion = uiState.suggestion,
            uiEventHandler = uiEventHandler
        )
        SubmitButton(
            text = uiState.buttonText,
            enabled = uiState.isSubmitEnabled,
            uiEventHandler = uiEventHandler
        )
    }
}
