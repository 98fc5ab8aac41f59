/*
 * Shows the loading state of the incoming match request screen as a single StatusIndicator in a
 * full-width column. It uses the secondary color id, where the error state uses the primary one.
 */
package matchrequest.incoming.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ids8.ColorIds
import ui.indicator.StatusIndicator

/**
 * Applied on all four sides of the indicator.
 */
private val contentPadding = 24.dp

@Composable
fun IncomingMatchRequestLoading(
    modifier: Modifier = Modifier
) {
    // Same scroll setup as the error state: gestures are disabled, but the content may exceed the
    // visible height.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState(), enabled = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StatusIndicator(
            color = ColorIds.secondaryColorId,
            modifier = Modifier.padding(contentPadding),
            true
        )
    }
}
