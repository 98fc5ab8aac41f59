/*
 * Wraps the shared EmptyList for the chat list, passing the given data through unchanged and
 * adding only the chat-specific action text and a bottom padding under the subtitle.
 */
package chat.list.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.values.StringIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.ixdelin.list.model.EmptyListData
import emptylist.EmptyList
import resources.getString

@Composable
fun ChatListEmpty(data: EmptyListData) {
    EmptyList(
        emptyListData = data,
        subtitleModifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize12),
        actionButtonText = getString(StringIds.chatListEmptyAction)
    )
}
