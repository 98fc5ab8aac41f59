package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor

/**
 * Spinner centred across the available width, shown in place of a list while its first page
 * loads.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size or padding applies outside the full width and
    // outside the spinner's own padding.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.componentSize32)
    ) {
        CircularProgressIndicator(color = DlsColor.progressIndicator)
    }
}
