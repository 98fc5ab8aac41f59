/*
 * Shows the empty search result state: a centred headline, a centred message ending with the
 * searched text in quotes, and a clickable suggestion below. The suggestion's colour and click
 * action come from the caller, so this composable holds no state and only reports the click back.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.resources.ids9.StringIds
import resources.stringResource
import app.ui.modifier.clickableItem
import spacers.columnSpacerXl4
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

@Composable
fun NoResultContent(
    modifier: Modifier = Modifier,
    searchedInput: String,
    suggestionColor: Color,
    onSuggestionClicked: () -> Unit,
) {
    // Only the caller's modifier gets fillMaxWidth; the texts inside use their own modifiers.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = StringIds.lifestyle_no_search_result_headline),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            style = DlsFont.f200Highlight(),
        )

        // The searched text is appended in quotes after a space; for input yoga the line ends with
        // ` "yoga"`, and for empty input it ends with two quotes.
        Text(
            text = stringResource(id = StringIds.lifestyle_no_search_result_text) + " \"$searchedInput\"",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ComponentSizeTokens.componentSize12),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(),
        )

        // Adds the extra-large gap between the message and the suggestion.
        columnSpacerXl4()

        LifestyleSuggestion(suggestionColor) { onSuggestionClicked() }
    }
}

@Composable
private fun LifestyleSuggestion(
    color: Color,
    onSuggestionClicked: () -> Unit,
) {
    // The suggestion spans the full width and is clickable with no ripple, so a tap only calls
    // onSuggestionClicked.
    Text(
        text = stringResource(id = StringIds.lifestyle_suggestion_text),
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem(showRipple = false, onClick = { onSuggestionClicked() }),
        style = DlsFont.f100Default(color = color),
    )
}
