/*
 * Passes every argument unchanged to Material 3's experimental PullToRefreshBox, so callers can
 * use it by the same name from this package but must still opt in to the experimental API.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope

@androidx.compose.material3.ExperimentalMaterial3Api
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier : Modifier = Modifier,
    content : @Composable BoxScope.() -> Unit
){
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        content = content)
}
