/*
 * Draws a fixed placeholder list of five LoadingRow entries, with bottom content padding taken
 * from horizontalPadding.
 */
package chat.list.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
fun ChatListLoading() {
    LazyColumn(
        contentPadding = PaddingValues(bottom = horizontalPadding),
    ) {
        items(5) {
            LoadingRow()
        }
    }
}
