/*
 * Shows the analysis error state as a list item by passing the reload callback to
 * AnalysisResultError, with 32 units of vertical padding around it and 32 units of space between
 * its children.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens

@Composable
fun ErrorItem(
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnalysisResultError(verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize32), modifier = modifier.padding(vertical = ComponentSizeTokens.componentSize32), onReloadClick = onReloadClick)
}
