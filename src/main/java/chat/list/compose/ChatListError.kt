/*
 * Shows the chat list's error state as a vertically scrollable column holding one ErrorView. Its
 * title, subtitle and button text come from string resources, and retry clicks go to
 * onRetryClicked.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.values.StringIds
import app.ui.theme.ComponentSizeTokens
import errorview.ErrorView
import resources.getString

@Composable
fun ChatListError(modifier: Modifier = Modifier, onRetryClicked: () -> Unit) {
    // verticalScroll keeps the error view reachable when it is taller than the available height,
    // for example on small screens or with large font sizes.
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        val title = getString(stringId = StringIds.chatListErrorTitle)
        val subtitle = getString(stringId = StringIds.chatListErrorSubtitle)
        val buttonText = getString(stringId = StringIds.chatListErrorButton)

        ErrorView(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            modifier = modifier.padding(
                horizontal = ComponentSizeTokens.componentSize32,
                vertical = ComponentSizeTokens.componentSize16
            ),
            onButtonClick = onRetryClicked
        )
    }
}
