/*
 * Places content in a pull-to-refresh box that fills the available space, passing the caller's
 * refreshing flag and refresh callback straight through.
 */
package app.aldarex.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import widgets.PullToRefreshBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshWrapper(
    isRefreshing: Boolean,
    padding: PaddingValues,
    onRefresh: () -> Unit,
    content: @Composable (BoxScope.() -> Unit)
) {
    // Modifier order matters: the caller's padding comes first, then componentSize32 on the start,
    // top and end and componentSize16 at the bottom, so the two paddings add up.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(start = ComponentSizeTokens.componentSize32,
                top = ComponentSizeTokens.componentSize32,
                end = ComponentSizeTokens.componentSize32,
                bottom = ComponentSizeTokens.componentSize16
            ),
        content = content
    )
}
