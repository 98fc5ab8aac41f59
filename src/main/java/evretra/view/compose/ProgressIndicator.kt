package evretra.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColor
import ui.progressbar.DlsLinearProgressIndicator

/**
 * Shows how far the profile card has been scrolled. The progress is read through the lambda, so a
 * change only redraws the indicator.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, progress: () -> Float) {
    // The lambda is passed on without being called. Reading it here would recompose this function
    // on every scroll step.
    DlsLinearProgressIndicator(
        progress = progress,
        color = DlsColor.main100,
        trackColor = DlsColor.progressTrack,
        modifier = modifier.fillMaxWidth()
    )
}
