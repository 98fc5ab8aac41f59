package matchrequest.outgoing.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import app.util.LoadingIndicator

/**
 * Full-width spinner shown below the last cards while the next page of outgoing requests loads.
 */
@Composable
fun LoadingNextPageIndicator() {
    // Only vertical padding, which spaces the spinner from the last card; the width follows the
    // parent.
    LoadingIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ComponentSizeTokens.componentSize12)
    )
}
