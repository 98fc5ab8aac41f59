/*
 * Renders the acknowledgment screen as a Scaffold with two parts: a second-level toolbar whose up
 * action reports OnBack, and SuggestionAcknowledgmentContent filled with localized button,
 * headline and body texts. Every user event from the content, as well as the toolbar's back press,
 * goes to the single uiEventHandler passed in, so the caller decides what happens next.
 */
package diversity.suggestion.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation5.SecondLevelToolbar
import app.suggestions.ui.SuggestionAcknowledgmentContent
import resources3.StringIds
import strings.StringResources
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent

/**
 * Composable that represents the UI that is shown when a user acknowledged their gender entry
 */
@Composable
fun QuameTraSuggestionAcknowledgmentScreen(
    uiEventHandler: (SuggestionAcknowledgmentUiEvent) -> Unit,
) {
    // contentWindowInsets limits the insets that are added to contentPadding to the status bars,
    // and that padding is then applied to the content's modifier.
    Scaffold(
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.titleStringId,
                onNavigateUp = { uiEventHandler(SuggestionAcknowledgmentUiEvent.OnBack) }
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = { contentPadding ->
            SuggestionAcknowledgmentContent(
                modifier = Modifier.padding(contentPadding),
                buttonText = StringResources.localizedString(StringIds.footerStringId),
                headline = StringResources.localizedString(StringIds.labelStringId),
                contentText = StringResources.localizedString(StringIds.messageStringId),
                uiEventHandler = {
                    uiEventHandler(it)
                }
            )
        }
    )
}
