/*
 * Renders the suggestion acknowledgment screen as a Scaffold with a second-level toolbar above a
 * content body. Every user action goes to the single uiEventHandler: the toolbar's up navigation
 * becomes an OnBack event, and the body's own events pass through unchanged. The headline, text
 * and button labels are looked up from StringResources each time the screen composes.
 */
package acknowledgment

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import resources.StringResources
import app.resources.ids9.StringIds
import app.suggestions.ui.SuggestionAcknowledgmentContent
import app.navigation5.SecondLevelToolbar

@Composable
fun SuggestionAcknowledgmentScreen(
    uiEventHandler: (SuggestionAcknowledgmentUiEvent) -> Unit
) {
    Scaffold(
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.suggestionAcknowledgmentToolbarTitle,
                onNavigateUp = {
                    uiEventHandler(SuggestionAcknowledgmentUiEvent.OnBack)
                }
            )
        },
        content = {
            SuggestionAcknowledgmentContent(
                modifier = Modifier.padding(it),
                headline = StringResources.getString(StringIds.suggestionAcknowledgmentTitle),
                contentText = StringResources.getString(StringIds.suggestionAcknowledgmentSubtitle),
                buttonText = StringResources.getString(StringIds.suggestionAcknowledgmentButton),
                uiEventHandler = {
                    uiEventHandler(it)
                })
        }
    )
}
