/*
 * Shows the loading state as a list item by drawing FullScreenLoading with 8 units of top padding
 * added after the caller's modifier.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import widgets.FullScreenLoading

@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    FullScreenLoading(modifier = modifier.padding(top = ComponentSizeTokens.componentSize8))
}
