/*
 * Shows the empty state for outgoing match requests by passing a fixed title, description and
 * image id to EmptyList, with extra spacing below.
 */
package matchrequest.outgoing.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import app.resources.ids8.StringIds
import app.notification.strings.ViewIds
import de.bravivan.ixdelin.list.model.EmptyListData
import emptylist.EmptyList

@Composable
fun OutgoingMatchRequestEmpty() {
    // The bottom padding is applied after navigationBarsPadding, so it adds a 32-token gap above
    // the navigation bar inset rather than replacing it.
    EmptyList(
        emptyListData = EmptyListData(
            titleRes = StringIds.paymentErrorId,
            descriptionRes = StringIds.emptyListSubtitleId,
            imageRes = ViewIds.emptyListIconId,
        ),
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = ComponentSizeTokens.componentSize32),
    )
}
